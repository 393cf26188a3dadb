/*
 * Abstract base for the boot presenters that only passes the data manager, scheduler provider,
 * view and context on to BasePresenter; its package-private constructor keeps subclasses within
 * this package.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseBootPresenter extends BasePresenter {

	BaseBootPresenter(DataManager dataManager,
								SchedulerProvider schedulerProvider,
								BaseView baseView,
								Context context) {
		super(dataManager, schedulerProvider, baseView,context);
	}
}
