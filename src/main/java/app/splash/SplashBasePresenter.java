/*
 * Abstract presenter base that forwards repository, schedulers, view and context unchanged to
 * BasePresenter; the package-private constructor limits subclasses to app.splash.
 */
package app.splash;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class SplashBasePresenter extends BasePresenter {

    SplashBasePresenter(DataManager repository, SchedulerProvider schedulerProvider, BaseView viewProvider, Context contextProvider) {
        super(repository, schedulerProvider, viewProvider, contextProvider);
    }
}
