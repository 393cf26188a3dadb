package api2;

import java.util.HashMap;

import io.reactivex.rxjava3.disposables.Disposable;

import alrelio.android.consumer.webservice.model.AlrelioResponse;

/**
 * What hears the outcome of a server call made through app.common.AlrelioApi. Every call carries a
 * tag (the caller's name for it) and the parameters the caller attached, so one listener can
 * tell its calls apart.
 */
public interface AppConfigCallback {
    /** The server answered with success true. */
    void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params);

    /** The server answered with success false, or no answer was had (an offline response). */
    void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params);

    /** The call failed before an answer could be read (network, parsing, HTTP error). */
    void onError(String tag, Throwable error, HashMap<String, Object> params);

    /** The call is over; the listener may drop what it kept of it. */
    void deleteSubscriberOnComplete(String tag, Disposable subscriber);

    /** The server refused the session (HTTP 401): the consumer has to sign in again. */
    void onSessionExpired();
}
