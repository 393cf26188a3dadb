/*
 * Abstract presenter base in this package that adds no behaviour: it passes the data manager,
 * scheduler provider, view and context straight to BasePresenter.
 */
package app.upgrade;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Common base presenter for the upgrade module.
 */
public abstract class BaseUpgradePresenter extends BasePresenter {
    public BaseUpgradePresenter(DataManager repository, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(repository, schedulerProvider, view, context);
    }
}
