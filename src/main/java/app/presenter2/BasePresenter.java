/*
 * Abstract presenter whose package-private constructor only passes its four dependencies up to
 * presenter.BasePresenter, so only subclasses in this package can extend it.
 */
package app.presenter2;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BasePresenter extends presenter.BasePresenter {

    BasePresenter(DataManager manager, SchedulerProvider provider, BaseView baseView, Context context) {
        super(manager, provider, baseView, context);
    }
}
