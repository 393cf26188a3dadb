/*
 * Shared base for TradeInPresenter that adds nothing of its own. Its package-private constructor
 * passes the data manager, scheduler provider, view and context to BasePresenter unchanged.
 */
package app.diagnosis.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;
import presenter.BasePresenter;

public abstract class AbstractTradeInPresenter extends BasePresenter {

    AbstractTradeInPresenter(DataManager getRemoteDataSource, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        super(getRemoteDataSource, schedulerProvider, view, context);
    }
}
