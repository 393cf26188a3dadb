/*
 * Abstract BasePresenter subclass with no members of its own; its package-private constructor
 * forwards data manager, schedulers, view and context, with no analytics helper.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class AbstractBasicLoginPresenter extends BasePresenter {

    AbstractBasicLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        super(dataManager, schedulerProvider, baseView, context);
    }

}
