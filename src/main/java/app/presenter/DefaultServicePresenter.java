/*
 * Concrete BasePresenter built from four dependencies, without an analytics helper. Its success
 * and failure callbacks ignore every response, so it gives a screen base presenter behaviour with
 * no reaction to results.
 */
package app.presenter;

import android.content.Context;

import java.util.HashMap;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public class DefaultServicePresenter extends BasePresenter {
    public DefaultServicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context applicationContext) {
        super(dataManager, schedulerProvider, view, applicationContext);
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {

    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {

    }
}
