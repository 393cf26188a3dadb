/*
 * Activity-scoped presenter, built through ServicePresenterFactory, that passes its dependencies
 * to the package base presenter and keeps the same view object, typed as PresenterView, for its
 * own use.
 */
package app.presenter2;

import android.content.Context;

import api.DataManager;

import java.util.HashMap;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class ServicePresenter extends BasePresenter {

    private final PresenterView view;

    ServicePresenter(DataManager manager, SchedulerProvider provider, BaseView baseView, @BaseSdkApplicationContext Context context) {
        super(manager, provider, baseView, context);
        // The cast runs at construction, so a BaseView that does not also implement PresenterView
        // makes the constructor throw ClassCastException; the factory's view provider must supply
        // such a view.
        view = (PresenterView) baseView;

    }

    @Override
    public void onSuccess(String type, AlrelioResponse response, HashMap<String, Object> query) {
    }

    @Override
    public void onFailure(String type, AlrelioResponse response, HashMap<String, Object> query) {

    }

}
