package app.common;

import android.util.Log;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import retrofit2.HttpException;

import api2.AppConfigCallback;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * How presenters call the server: they hand over a DataManager call under a tag, and hear its
 * outcome on their AppConfigCallback. The call runs on the io scheduler and is answered on the ui
 * scheduler. An answer with success true goes to onSuccess, one with success false (or the
 * offline answer, which was never filled) to onFailure, an HTTP 401 to onSessionExpired, and any
 * other failure to onError; the parameters given here come back with each of them.
 */
public final class AlrelioApi {
    /** The HTTP status with which the server refuses an expired session. */
    private static final int SESSION_EXPIRED = 401;
    private static final String TAG = "AlrelioApi";

    private AlrelioApi() {
    }

    public static Disposable request(String tag, Flowable<? extends AlrelioResponse> call,
                                     SchedulerProvider schedulers, AppConfigCallback callback) {
        return request(tag, call, schedulers, callback, null, null);
    }

    public static Disposable request(String tag, Flowable<? extends AlrelioResponse> call,
                                     SchedulerProvider schedulers, AppConfigCallback callback,
                                     HashMap<String, Object> params) {
        return request(tag, call, schedulers, callback, params, null);
    }

    public static Disposable request(String tag, Flowable<? extends AlrelioResponse> call,
                                     SchedulerProvider schedulers, AppConfigCallback callback,
                                     DisposableContainer disposables) {
        return request(tag, call, schedulers, callback, null, disposables);
    }

    /**
     * The fullest form. The running call is kept in disposables (when given) until it ends, so
     * that clearing them cancels it.
     */
    public static Disposable request(String tag, Flowable<? extends AlrelioResponse> call,
                                     SchedulerProvider schedulers, AppConfigCallback callback,
                                     HashMap<String, Object> params, DisposableContainer disposables) {
        Listener listener = new Listener(tag, callback, params, disposables);
        if (disposables != null) {
            disposables.add(listener);
        }
        if (call == null) {
            listener.onError(new IllegalStateException("No request for " + tag));
            return listener;
        }
        call.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(listener);
        return listener;
    }

    /** Turns the stream's events into the callback's. */
    private static final class Listener extends DisposableSubscriber<AlrelioResponse> {
        private final String tag;
        private final AppConfigCallback callback;
        private final HashMap<String, Object> params;
        private final DisposableContainer disposables;

        Listener(String tag, AppConfigCallback callback, HashMap<String, Object> params,
                 DisposableContainer disposables) {
            this.tag = tag;
            this.callback = callback;
            this.params = params;
            this.disposables = disposables;
        }

        @Override
        public void onNext(AlrelioResponse response) {
            if (response != null && response.isSuccess()) {
                callback.onSuccess(tag, response, params);
            } else {
                callback.onFailure(tag, response, params);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (error instanceof HttpException && ((HttpException) error).code() == SESSION_EXPIRED) {
                callback.onSessionExpired();
            } else {
                Log.w(TAG, tag + " failed", error);
                callback.onError(tag, error, params);
            }
            finish();
        }

        @Override
        public void onComplete() {
            finish();
        }

        private void finish() {
            callback.deleteSubscriberOnComplete(tag, this);
            if (disposables != null) {
                disposables.delete(this);
            }
        }
    }

    /**
     * A listener that needs only some of the callbacks: the rest do nothing (an error is logged),
     * so a subclass overrides what it handles.
     */
    public abstract static class ApiCallback implements AppConfigCallback {
        @Override
        public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        }

        @Override
        public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        }

        @Override
        public void onError(String tag, Throwable error, HashMap<String, Object> params) {
            Log.w(TAG, tag + " error", error);
        }

        @Override
        public void deleteSubscriberOnComplete(String tag, Disposable subscriber) {
        }

        @Override
        public void onSessionExpired() {
        }
    }
}
