/*
 * Abstract base for logistics presenters that only forwards the data manager, schedulers, view and
 * context to BasePresenter.
 */
package app.pickup;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseLogisticsPresenter extends BasePresenter {
    /**
     * This constructor is package-private, so only subclasses in this package can chain to it.
     */
    BaseLogisticsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(dataManager, schedulerProvider, view, context);
    }
}
