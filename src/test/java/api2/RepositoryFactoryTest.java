/*
 * Builds Retrofit with RepositoryFactory.provideRetrofit, the app's Gson converter and the RxJava3
 * adapter, then creates a local interface declaring app calls and blocks on each reply. The base
 * URL passed is under the reserved .invalid domain, which never resolves. Any reply read here
 * therefore proves the request was routed elsewhere, to the backend whose recorded requests and
 * collections the tests inspect. The three tests cover a guest session, an app config first
 * refused then served, and the push-token rules.
 */
package api2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;

import app.gson.GsonConverterFactory;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import standin.CoreEndpoints;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.TempConsumer;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's Retrofit (RepositoryFactory over the app's Gson converter) goes to the server the
 * setting names, not to the country's address from the preferences, and reads the replies into
 * the app's AlrelioResponse.
 */
public class RepositoryFactoryTest extends ScreenTest {
    /** Two of ConsumerApi's calls, as ConsumerApi declares them. */
    interface StartCalls {
        @POST("TempConsumer/initialize")
        Flowable<AlrelioResponse<TempConsumer>> initializeTempConsumer(@Body HashMap<String, Object> data);

        @GET("Consumer/appConfig")
        Flowable<AlrelioResponse<JsonObject>> getAppConfig();

        @POST("Consumer/setDeviceToken")
        Flowable<AlrelioResponse> setDeviceToken(@Body HashMap<String, Object> data);
    }

    private StartCalls api;

    @Before
    public void setUp() {
        // The last argument is the base URL; a successful reply from a host that cannot resolve
        // shows the setting, not this address, decides where requests go.
        Retrofit retrofit = RepositoryFactory.provideRetrofit(new OkHttpClient(),
                GsonConverterFactory.create(new Gson()), RxJava3CallAdapterFactory.create(),
                "https://country.address.invalid/");
        api = retrofit.create(StartCalls.class);
    }

    @Test
    public void guestSessionIsIssuedByTheServerTheSettingNames() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("DeviceID", "device-1");

        // blockingFirst waits on the test thread for the first emitted response, so no scheduler
        // setup is needed.
        AlrelioResponse<TempConsumer> reply = api.initializeTempConsumer(body).blockingFirst();

        assertTrue(reply.isSuccess());
        JsonObject stored = backend.find("tempConsumers", "DeviceID", "device-1");
        // Comparing against the stored record shows the reply was built for this device rather
        // than being a fixed value.
        assertEquals(stored.get("TempConsumerID").getAsInt(), reply.getData().getTempConsumerID());
        assertEquals(stored.get("TempAuth").getAsString(), reply.getData().getTempAuth());
        assertEquals(1, backend.received("TempConsumer/initialize").size());
    }

    @Test
    public void aRefusalArrivesAsAnUnsuccessfulResponseWithTheServersMessage() {
        // With no config stored, the server answers with an unsuccessful response, not a transport
        // error: isOffline stays false and the message comes through.
        AlrelioResponse<JsonObject> none = api.getAppConfig().blockingFirst();
        assertFalse(none.isSuccess());
        assertFalse(none.isOffline());
        assertEquals("No app config", none.getMsg());

        JsonObject config = new JsonObject();
        config.addProperty("LoginType", "NONE");
        // After the config is stored, the same call on the same Retrofit instance returns it, so
        // the earlier refusal was not cached.
        CoreEndpoints.putAppConfig(backend, config);
        assertEquals("NONE", api.getAppConfig().blockingFirst().getData().get("LoginType").getAsString());
    }

    @Test
    public void aConsumerKeepsOnePushTokenAndAGuestNone() {
        HashMap<String, Object> token = new HashMap<>();
        token.put("DeviceToken", "first");
        token.put("ConsumerID", 5);
        assertTrue(api.setDeviceToken(token).blockingFirst().isSuccess());
        token.put("DeviceToken", "second");
        assertTrue(api.setDeviceToken(token).blockingFirst().isSuccess());
        // ConsumerID 0 stands for a guest, and the call is refused.
        token.put("ConsumerID", 0);
        assertFalse(api.setDeviceToken(token).blockingFirst().isSuccess());

        // One record after two successful calls for consumer 5 means the second token replaced the
        // first instead of adding a row; the refused guest call added none.
        assertEquals(1, backend.collection("deviceTokens").size());
        assertEquals("second", backend.find("deviceTokens", "ConsumerID", 5).get("DeviceToken").getAsString());
    }
}
