/*
 * Drives AlrelioApi.request with ready-made Flowables on schedulers that run on the calling
 * thread, so each call has finished before request returns. The Heard callback records every
 * outcome as a string in arrival order, and one assertion then checks the whole sequence. The
 * first test shows how each kind of result is routed: a success, a refusal with its message, an
 * empty response treated as offline, a 401 and a 500. The second test checks that a finished call
 * is not kept in the caller's CompositeDisposable, while a call still running is.
 */
package app.common;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import static org.junit.Assert.assertEquals;

/** How AlrelioApi hands each outcome of a call to the presenter's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlrelioApiTest {
    /**
     * Trampoline runs each task on the thread that schedules it, so the callbacks have already
     * fired when request returns and no test has to wait.
     */
    static final class SameThread extends SchedulerProvider {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    }

    /**
     * Records each callback as one string, so both the order and the content of the calls can be
     * compared with a single assertEquals.
     */
    static final class Heard extends AlrelioApi.ApiCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
            // params is null when request is called without a map; only the "ok" call passes one,
            // so "home" appears only in "success ok home".
            events.add("success " + tag + (params == null ? "" : " " + params.get("screen")));
        }

        @Override
        public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
            // An offline failure is recorded without its message, which is what tells "failure
            // noAnswer offline" apart from a refusal.
            events.add("failure " + tag + (response.isOffline() ? " offline" : " " + response.getMsg()));
        }

        @Override
        public void onError(String tag, Throwable error, HashMap<String, Object> params) {
            events.add("error " + tag);
        }

        @Override
        public void onSessionExpired() {
            events.add("session expired");
        }
    }

    /**
     * Builds an HttpException that carries the given status code and an empty JSON body.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), "{}")));
    }

    @Test
    public void eachOutcomeReachesItsCallbackWithTheCallersParameters() {
        Heard heard = new Heard();
        HashMap<String, Object> params = new HashMap<>();
        params.put("screen", "home");

        AlrelioApi.request("ok", Flowable.just(new AlrelioResponse<>(true, "", "data")), new SameThread(), heard, params);
        AlrelioApi.request("refused", Flowable.just(new AlrelioResponse<>(false, "Not allowed", null)), new SameThread(), heard);
        AlrelioApi.request("noAnswer", Flowable.just(new AlrelioResponse<>()), new SameThread(), heard);
        // A 401 is expected to reach onSessionExpired, which has no tag, rather than onError; the
        // 500 on the next line does reach onError.
        AlrelioApi.request("expired", Flowable.<AlrelioResponse<String>>error(http(401)), new SameThread(), heard);
        AlrelioApi.request("broken", Flowable.<AlrelioResponse<String>>error(http(500)), new SameThread(), heard);

        assertEquals(List.of("success ok home", "failure refused Not allowed", "failure noAnswer offline",
                "session expired", "error broken"), heard.events);
    }

    @Test
    public void aFinishedCallLeavesTheCallersDisposables() {
        CompositeDisposable disposables = new CompositeDisposable();
        AlrelioApi.request("ok", Flowable.just(new AlrelioResponse<>(true, "", "data")), new SameThread(), new Heard(), disposables);
        // The Flowable completes at once, so no disposable is left in the caller's composite.
        assertEquals(0, disposables.size());

        // never() stays subscribed, so its disposable remains in the composite until clear
        // disposes it.
        AlrelioApi.request("pending", Flowable.<AlrelioResponse<String>>never(), new SameThread(), new Heard(), disposables);
        assertEquals(1, disposables.size());
        disposables.clear();
        assertEquals(0, disposables.size());
    }
}
