/*
 * Builds the app's DataManager from the same factories the app's dependency graph uses, with
 * hand-written providers for the context, preferences, HTTP client and Retrofit. Real calls then
 * go through AlrelioApi.request. Answers is the callback and records each outcome as an ordered
 * tag plus the response. SameThread puts both subscribing and observing on the trampoline
 * scheduler. One test updates a consumer and reads the profile back; the other asks for an unknown
 * consumer and expects a failure carrying the server's message.
 */
package api;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import api2.AppConfigCallback;
import api2.RepositoryFactory;
import api2.SessionFactory;
import app.common.AlrelioApi;
import app.gson.GsonConverterFactory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import javax.inject.Provider;

import modules.AppModule;
import modules.BaseUrlFactory;
import modules.DataSourceFactory;
import modules.HttpClientFactory;
import modules.RemoteDataSourceFactory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import static org.junit.Assert.assertEquals;

/**
 * A presenter's call goes through AlrelioApi to the DataManager the app component builds, reaches
 * the stand-in backend, and reads back what the backend stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest extends ScreenTest {
    /** Runs the call and its answer on the test's thread. */
    static final class SameThread extends SchedulerProvider {
        /**
         * Trampoline runs each task on the calling thread, queued after any task already running,
         * so the call neither subscribes nor delivers on a background or main-thread scheduler.
         */
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    }

    /** Keeps what each tag was answered (the app's Retrofit answers on OkHttp's threads). */
    static final class Answers extends AlrelioApi.ApiCallback {
        /**
         * CopyOnWriteArrayList and ConcurrentHashMap let the test thread read in waitFor while a
         * callback thread writes; the list keeps arrival order, which the tests compare as a
         * whole.
         */
        final List<String> tags = new CopyOnWriteArrayList<>();
        /**
         * Keyed by tag, so a second answer for the same tag replaces the first; onError stores
         * nothing here, only a tag.
         */
        final Map<String, AlrelioResponse> responses = new ConcurrentHashMap<>();

        @Override
        public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
            tags.add("success:" + tag);
            responses.put(tag, response);
        }

        @Override
        public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
            tags.add("failure:" + tag);
            responses.put(tag, response);
        }

        @Override
        public void onError(String tag, Throwable error, HashMap<String, Object> params) {
            // The throwable's text goes into the tag itself, so a failed comparison of the tag
            // list shows why the call errored.
            tags.add("error:" + tag + ": " + error);
        }
    }

    private DataManager dataManager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // Each provider builds its value on get; the preferences provider makes a new AlrelioPref
        // over the same application every time.
        Provider<Context> context = () -> app;
        Provider<AlrelioPref> pref = () -> new AlrelioPref(app);
        // The session and the base URL are both built from the same preferences provider, so the
        // client and Retrofit read the same stored settings.
        Provider<OkHttpClient> client = HttpClientFactory.create(module, context,
                SessionFactory.create(context, pref), null, null);
        Provider<Retrofit> retrofit = RepositoryFactory.create(client, () -> GsonConverterFactory.create(new Gson()),
                RxJava3CallAdapterFactory::create, BaseUrlFactory.create(module, pref));
        // get builds the DataManager here; because @Before runs before every test, each test gets
        // its own.
        dataManager = RemoteDataSourceFactory.create(module, DataSourceFactory.create(module, retrofit), null).get();
    }

    @Test
    public void profileUpdateReachesTheBackendAndReadsBackUpdated() {
        JsonObject stored = new JsonObject();
        stored.addProperty("Name", "Asha");
        // The update and the fetch below both address consumer 1, the ID this first record in the
        // collection is expected to receive.
        backend.add("consumers", "ConsumerID", stored);
        Answers answers = new Answers();

        HashMap<String, Object> update = new HashMap<>();
        update.put("consumerID", 1);
        HashMap<String, Object> changes = new HashMap<>();
        changes.put("name", "Ravi");
        // The changed fields are nested under updateObj beside the consumer ID, the shape the
        // update call is given.
        update.put("updateObj", changes);
        AlrelioApi.request("updateProfile", dataManager.fetchConsumer("", update), new SameThread(), answers);
        // The read is only sent after the update has answered, so it sees the changed name.
        waitFor(() -> answers.tags.size() >= 1);

        HashMap<String, Object> fetch = new HashMap<>();
        fetch.put("ConsumerID", 1);
        AlrelioApi.request("getConsumerProfile", dataManager.getConsumerProfile("", fetch), new SameThread(), answers);
        waitFor(() -> answers.tags.size() >= 2);

        // Comparing the whole list also proves no error tag or extra answer arrived, and that the
        // two answers came in order.
        assertEquals(List.of("success:updateProfile", "success:getConsumerProfile"), answers.tags);
        assertEquals("Ravi", ((Consumer) answers.responses.get("getConsumerProfile").getData()).getName());
        assertEquals(1, backend.received("consumer/update").size());
    }

    @Test
    public void anUnknownConsumerIsAFailureWithTheServersMessage() {
        Answers answers = new Answers();
        HashMap<String, Object> fetch = new HashMap<>();
        // 42 names a consumer that was never added, so the backend has no record to return.
        fetch.put("ConsumerID", 42);
        AlrelioApi.request("getConsumerProfile", dataManager.getConsumerProfile("", fetch), new SameThread(), answers);
        waitFor(() -> answers.tags.size() >= 1);

        // The refusal arrives through onFailure, not onError, so the server's message is read from
        // the stored response rather than from an exception.
        assertEquals(List.of("failure:getConsumerProfile"), answers.tags);
        assertEquals("No consumer found", answers.responses.get("getConsumerProfile").getMsg());
    }
}
