/*
 * Abstract presenter base that adds nothing of its own; its package-private constructor hands the
 * data manager, scheduler provider, view and context straight to BasePresenter.
 */
package app.likes;

import android.content.Context;

import presenter.BasePresenter;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseWebViewPresenter extends BasePresenter {
    BaseWebViewPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        super(dataManager, schedulerProvider, baseView, context);
    }
}
