package payment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import api2.RepositoryFactory;
import app.gson.GsonConverterFactory;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The server side of the plan screens' other calls, as the app's Retrofit and models carry them: a plan's
 * documents and the consent to them (J67), zip codes and states of the address (J71/J72), and the invoice's
 * email (J90). What comes back is what the test stored or what the app sent.
 */
public class PlanScreensServerTest {
    /** ConsumerApi's declarations of these calls. */
    interface Calls {
        @POST("QuanoLio/getPlanDocuments")
        Flowable<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocuments(@Body HashMap<String, Object> data);

        @POST("Consumer/logConsumerConsents")
        Flowable<AlrelioResponse> logConsumerConsents(@Body HashMap<String, Object> data);

        @POST("Billing/validateZipcode")
        Flowable<AlrelioResponse> validateZipcode(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/getStateCodes")
        Flowable<AlrelioResponse<ArrayList<State>>> getStateCodes();

        @POST("Consumer/emailPlanPurchaseInvoice")
        Flowable<AlrelioResponse> emailPlanPurchaseInvoice(@Body HashMap<String, Object> data);
    }

    private Backend backend;
    private Calls api;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        api = RepositoryFactory.provideRetrofit(new OkHttpClient(), GsonConverterFactory.create(new Gson()),
                RxJava3CallAdapterFactory.create(), "https://country.address.invalid/").create(Calls.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    @Test
    public void aPlanShowsItsOwnDocumentsAndTheConsentIsRecorded() {
        JsonObject terms = record("PlanDocumentType", "TnC", "PlanDocumentDisplayText", "Terms of the plan",
                "DocumentURL", "https://docs.invalid/tnc.pdf");
        terms.addProperty("PlanID", 4);
        backend.add("planDocuments", "PlanDocumentID", terms);
        JsonObject other = record("PlanDocumentType", "TnC", "PlanDocumentDisplayText", "Another plan's terms");
        other.addProperty("PlanID", 5);
        backend.add("planDocuments", "PlanDocumentID", other);

        HashMap<String, Object> body = new HashMap<>();
        body.put("PlanID", 4);
        ArrayList<PlanDocument> documents = api.getPlanDocuments(body).blockingFirst().getData();
        assertEquals(1, documents.size());
        assertEquals("Terms of the plan", documents.get(0).getPlanDocumentDisplayText());
        assertEquals("https://docs.invalid/tnc.pdf", documents.get(0).getDocumentURL());

        HashMap<String, Object> consent = new HashMap<>();
        consent.put("PlanID", 4);
        consent.put("ConsentText", "I agree to the Terms of the plan");
        assertTrue(api.logConsumerConsents(consent).blockingFirst().isSuccess());
        assertEquals("I agree to the Terms of the plan",
                backend.find("consents", "PlanID", 4).get("ConsentText").getAsString());
    }

    @Test
    public void onlyAZipCodeKnownForTheCountryIsAccepted() {
        JsonObject zip = record("Zipcode", "560001");
        zip.addProperty("CountryID", 105);
        backend.add("zipcodes", "ZipcodeID", zip);

        HashMap<String, Object> body = new HashMap<>();
        body.put("Zipcode", "560001");
        body.put("CountryID", 105);
        assertTrue(api.validateZipcode(body).blockingFirst().isSuccess());

        body.put("CountryID", 38);
        AlrelioResponse wrongCountry = api.validateZipcode(body).blockingFirst();
        assertFalse(wrongCountry.isSuccess());
        assertEquals("Please enter a valid zip code", wrongCountry.getMsg());
    }

    @Test
    public void theStatesAreTheOnesStored() {
        JsonObject karnataka = record("State", "Karnataka");
        karnataka.addProperty("StateCode", 29);
        backend.add("states", "StateID", karnataka);

        ArrayList<State> states = api.getStateCodes().blockingFirst().getData();
        assertEquals(1, states.size());
        assertEquals("Karnataka", states.get(0).getState());
        assertEquals(29, states.get(0).getStateCode());
    }

    @Test
    public void anInvoiceIsMailedOnlyToAnEmailAddress() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("SoldPlanID", 12);
        body.put("Email", "not-an-address");
        AlrelioResponse refused = api.emailPlanPurchaseInvoice(body).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("Please enter a valid email address", refused.getMsg());

        body.put("Email", "asha@example.invalid");
        assertTrue(api.emailPlanPurchaseInvoice(body).blockingFirst().isSuccess());
        assertEquals("planInvoice", backend.find("emails", "Email", "asha@example.invalid").get("Kind").getAsString());
    }
}
