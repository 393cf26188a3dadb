package presenter;

import android.content.Context;

import java.util.HashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import analytics.AnalyticsHelper;
import api.DataManager;
import api2.AppConfigCallback;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import logging.Logger;

/**
 * Base of the screens' presenters: what they call the server with, and what hears the answers.
 * The calls a presenter starts are kept in compositeDisposable, so that detachView ends them when
 * its screen goes away. An expired session is handed to the screen, which signs the consumer out.
 */
public abstract class BasePresenter implements AppConfigCallback {
    protected DataManager dataManager;
    protected SchedulerProvider schedulerProvider;
    protected BaseView baseView;
    protected Context context;
    protected AnalyticsHelper analyticsHelper;
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean sessionExpired;

    /** For a presenter that reaches the server through its own helpers. */
    protected BasePresenter() {
    }

    protected BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView,
                            Context context) {
        this(dataManager, schedulerProvider, baseView, context, null);
    }

    protected BasePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView,
                            Context context, AnalyticsHelper analyticsHelper) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.baseView = baseView;
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
    }

    /** The server said no: the screen stops its progress; the presenter says why. */
    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (baseView != null) baseView.hideProgress();
    }

    /** The call failed: the screen stops its progress and the failure is logged. */
    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> params) {
        Logger.error(tag + " failed", error);
        if (baseView != null) baseView.hideProgress();
    }

    @Override
    public void deleteSubscriberOnComplete(String tag, Disposable subscriber) {
        compositeDisposable.delete(subscriber);
    }

    /**
     * Told once, whether by the server's answer or by the screen that is signing out: the calls
     * end, and the screen is told (it tells this presenter back, which then does nothing more).
     */
    @Override
    public void onSessionExpired() {
        if (sessionExpired) return;
        sessionExpired = true;
        detachView();
        if (baseView != null) baseView.accessTokenExpired();
    }

    /** The screen is gone: the calls it started are ended. */
    public void detachView() {
        compositeDisposable.clear();
    }

    /** Same as detachView (the screens call both names). */
    public void detach() {
        detachView();
    }
}
