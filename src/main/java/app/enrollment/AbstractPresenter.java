/*
 * Abstract presenter that only passes its data manager, scheduler provider, view and context to
 * BasePresenter; its package-private constructor limits subclasses to this package.
 */
package app.enrollment;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AbstractPresenter extends BasePresenter {
    AbstractPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
