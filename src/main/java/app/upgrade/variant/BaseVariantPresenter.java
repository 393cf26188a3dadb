/*
 * Abstract presenter base for the variant screen; it adds no behaviour and forwards its data
 * manager, schedulers, view and context to BasePresenter.
 */
package app.upgrade.variant;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseVariantPresenter extends BasePresenter {

    public BaseVariantPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        super(dataManager, schedulerProvider, baseView, context);
    }

}
