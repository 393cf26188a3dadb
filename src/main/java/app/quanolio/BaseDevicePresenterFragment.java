/*
 * Gives presenters in this package a shared abstract base whose package-private constructor passes
 * data access, schedulers, view and context unchanged to BasePresenter.
 */
package app.quanolio;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseDevicePresenterFragment extends BasePresenter {
    BaseDevicePresenterFragment(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
