/*
 * Abstract presenter base for the BER screen. It passes its five dependencies unchanged to
 * BasePresenter, and its package-private constructor allows subclasses only within this package.
 */
package app.ber.presenter;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BerBasePresenter extends BasePresenter {
    BerBasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper dependency) {
        super(dataManager, schedulerProvider, view, context, dependency);
    }
}
