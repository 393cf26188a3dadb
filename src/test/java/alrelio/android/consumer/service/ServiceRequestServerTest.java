package alrelio.android.consumer.service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.data.models.CheckEligibility;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.android.consumer.service.models.claimFulfilment.HighRiskResponse;
import alrelio.android.consumer.service.models.rate.RateRequest;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.RescheduleRequest;
import alrelio.android.consumer.service.models.track.TrackLogs;
import alrelio.android.consumer.service.serviceEstimator.models.PriceModel;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The service-request and claim calls (J37 claim eligibility/high risk, J40 damage types and raising a
 * claim, J43 issues, J51 slots and rescheduling, J52 raising, J56 tracking, J57 cancelling, J62 rating,
 * J63 the price card) as the app's Retrofit and models carry them: the stand-in server answers from
 * what it holds and from what the app sends.
 */
public class ServiceRequestServerTest {
    /** ConsumerApi's declarations of these calls (track is read as JSON: its product model is data's). */
    interface ServiceCalls {
        @POST("ConsumerServicerequest/createRequest")
        Flowable<AlrelioResponse<ConsumerServiceRequest>> createServiceRequest(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/trackRequest")
        Flowable<AlrelioResponse<JsonObject>> trackServiceRequest(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/rescheduleRequest")
        Flowable<AlrelioResponse<ConsumerServiceRequest>> rescheduleServiceRequest(@Body RescheduleRequest request);

        @POST("ConsumerServicerequest/cancelRequest")
        Flowable<AlrelioResponse<JsonObject>> cancelServiceRequest(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/getSlot")
        Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getSlots(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequestFeedback/rateServiceRequest")
        Flowable<AlrelioResponse<JsonObject>> rateServiceRequest(@Body RateRequest request);

        @POST("ProductPricechart/getPriceCard")
        Flowable<AlrelioResponse<PriceModel>> getPriceCard(@Body HashMap<String, Object> data);

        @POST("Issuemaster/getIssuesList")
        Flowable<AlrelioResponse<ArrayList<Issue>>> getIssuesList(@Body HashMap<String, Object> data);

        @POST("Claim/checkClaimEligibility")
        Flowable<AlrelioResponse<CheckEligibility>> checkClaimEligibility(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/checkForHighRiskRequest")
        Flowable<AlrelioResponse<HighRiskResponse>> checkHighRiskRequest(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequestDetails/fetchDamageTypes")
        Flowable<AlrelioResponse<ArrayList<DamageResponse>>> fetchDamageTypes(@Body HashMap<String, Object> data);

        @POST("ConsumerServicerequest/raiseNewClaim")
        Flowable<AlrelioResponse<ConsumerClaimRequest>> raiseNewClaim(@Body HashMap<String, Object> data);
    }

    private Backend backend;
    private ServiceCalls api;
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        api = RepositoryFactory.provideRetrofit(new OkHttpClient(), GsonConverterFactory.create(gson),
                RxJava3CallAdapterFactory.create(), "https://country.address.invalid/").create(ServiceCalls.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static HashMap<String, Object> body(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private List<TrackLogs> logsOf(int requestId) {
        JsonObject track = api.trackServiceRequest(body("ConsumerServiceRequestID", requestId)).blockingFirst().getData();
        return gson.fromJson(track.getAsJsonArray("TrackLogs"), new TypeToken<List<TrackLogs>>() { }.getType());
    }

    @Test
    public void aRaisedRequestIsTrackedRescheduledAndCancelledOnce() {
        ConsumerServiceRequest raised = api.createServiceRequest(
                body("ConsumerID", 3, "QuanoLioID", 7, "Description", "Screen flickers")).blockingFirst().getData();
        int id = raised.getConsumerServiceRequestID();
        assertTrue(id > 0);
        assertEquals("SR" + id, raised.getReferenceID());
        assertEquals("Screen flickers", raised.getDescription());

        List<TrackLogs> logs = logsOf(id);
        assertEquals(1, logs.size());
        assertEquals("Service request created", logs.get(0).getDisplayInfo().getDisplayText());
        assertEquals(2, logs.get(0).getState());

        RescheduleRequest reschedule = new RescheduleRequest();
        reschedule.setConsumerServiceRequestId(id);
        reschedule.setScheduledDateTime("2030-01-02");
        reschedule.setScheduledFromTime("10:00");
        reschedule.setScheduledToTime("12:00");
        api.rescheduleServiceRequest(reschedule).blockingFirst();
        logs = logsOf(id);
        assertEquals(2, logs.size());
        assertEquals(1, logs.get(0).getState());
        assertEquals("Request rescheduled", logs.get(1).getDisplayInfo().getDisplayText());
        assertEquals("10:00", backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", id)
                .get("ScheduledFromTime").getAsString());

        AlrelioResponse<JsonObject> cancelled = api.cancelServiceRequest(
                body("ConsumerServiceRequestID", id, "Remarks", "Fixed it myself")).blockingFirst();
        assertTrue(cancelled.isSuccess());
        assertEquals("Cancelled", cancelled.getData().get("Status").getAsString());
        AlrelioResponse<JsonObject> again = api.cancelServiceRequest(body("ConsumerServiceRequestID", id)).blockingFirst();
        assertFalse(again.isSuccess());
        assertEquals("This request is already cancelled", again.getMsg());
    }

    @Test
    public void anUnknownRequestIsRefused() {
        AlrelioResponse<JsonObject> track = api.trackServiceRequest(body("ConsumerServiceRequestID", 999)).blockingFirst();
        assertFalse(track.isSuccess());
        assertEquals("No such service request", track.getMsg());
    }

    @Test
    public void aRatingNeedsStarsAndLandsOnTheStepThatAskedForIt() {
        int id = api.createServiceRequest(body("ConsumerID", 3)).blockingFirst().getData().getConsumerServiceRequestID();
        backend.collection("TrackLogs").get(0).getAsJsonObject("displayInfo").addProperty("showRating", true);

        RateRequest none = new RateRequest();
        none.setConsumerServiceRequestId(id);
        AlrelioResponse<JsonObject> refused = api.rateServiceRequest(none).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("Please give a rating", refused.getMsg());

        RateRequest four = new RateRequest();
        four.setConsumerServiceRequestId(id);
        four.setRating(4f);
        four.setFeedback("Quick");
        assertTrue(api.rateServiceRequest(four).blockingFirst().isSuccess());
        assertEquals(4, logsOf(id).get(0).getRating());
        assertEquals("Quick", backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", id)
                .get("Feedback").getAsString());
    }

    @Test
    public void slotsPriceCardsAndIssuesAreWhatTheServerHolds() {
        JsonObject day = new JsonObject();
        day.addProperty("Day", "Mon");
        JsonArray slots = new JsonArray();
        JsonObject slot = new JsonObject();
        slot.addProperty("startTimeVal", "10:00");
        slot.addProperty("endTimeVal", "12:00");
        slot.addProperty("isActive", true);
        slots.add(slot);
        day.add("slots", slots);
        backend.add("ScheduleDate", "ScheduleDateID", day);
        ScheduleDate first = api.getSlots(body("ConsumerServiceRequestID", 1)).blockingFirst().getData().get(0);
        assertEquals("Mon", first.getDayString());
        assertEquals("10:00", first.getSlots().get(0).getStartTimeVal());
        assertTrue(first.isAtleastOnSlotActive());

        JsonObject card = new JsonObject();
        card.addProperty("ProductSubCategoryID", 12);
        card.addProperty("BrandID", 4);
        card.addProperty("Level1", 1500.0);
        backend.add("PriceCard", "ProductPriceChartID", card);
        PriceModel price = api.getPriceCard(body("ProductSubCategoryID", 12, "BrandID", 4)).blockingFirst().getData();
        assertNotNull(price.getPriceCard());
        AlrelioResponse<PriceModel> none = api.getPriceCard(body("ProductSubCategoryID", 12, "BrandID", 5)).blockingFirst();
        assertFalse(none.isSuccess());
        assertEquals("No price card for this product", none.getMsg());

        JsonObject phone = new JsonObject();
        phone.addProperty("Issue", "Screen");
        phone.addProperty("ProductSubCategoryID", 12);
        backend.add("Issue", "IssueID", phone);
        JsonObject tv = new JsonObject();
        tv.addProperty("Issue", "Remote");
        tv.addProperty("ProductSubCategoryID", 30);
        backend.add("Issue", "IssueID", tv);
        ArrayList<Issue> issues = api.getIssuesList(body("ProductSubCategoryID", 12)).blockingFirst().getData();
        assertEquals(1, issues.size());
        assertEquals("Screen", issues.get(0).getIssue());
    }

    @Test
    public void aClaimNeedsAnEligiblePlanAndIsTrackedLikeARequest() {
        AlrelioResponse<CheckEligibility> refused = api.checkClaimEligibility(body("SoldPlanID", 5)).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("This plan is not eligible for a claim", refused.getMsg());

        JsonObject eligible = new JsonObject();
        eligible.addProperty("SoldPlanID", 5);
        eligible.addProperty("Description", "Accidental damage covered");
        backend.add("CheckEligibility", "CheckEligibilityID", eligible);
        assertEquals("Accidental damage covered",
                api.checkClaimEligibility(body("SoldPlanID", 5)).blockingFirst().getData().getDescription());

        assertEquals(0, api.checkHighRiskRequest(body("QuanoLioID", 7)).blockingFirst().getData().getHighRiskRequest());
        JsonObject risky = new JsonObject();
        risky.addProperty("QuanoLioID", 7);
        risky.addProperty("HighRiskRequest", 1);
        backend.add("HighRiskRequest", "HighRiskID", risky);
        assertEquals(1, api.checkHighRiskRequest(body("QuanoLioID", 7)).blockingFirst().getData().getHighRiskRequest());

        JsonObject damage = new JsonObject();
        damage.addProperty("Id", 2);
        damage.addProperty("DisplayText", "Liquid damage");
        backend.add("DamageResponse", "DamageID", damage);
        assertEquals("Liquid damage", api.fetchDamageTypes(body()).blockingFirst().getData().get(0).getDisplayText());

        ConsumerClaimRequest claim = api.raiseNewClaim(body("ConsumerID", 3, "QuanoLioID", 7, "SoldPlanID", 5))
                .blockingFirst().getData();
        assertEquals(7, claim.getQuanoLioID());
        assertEquals("SR" + claim.getConsumerServiceRequestID(), claim.getReferenceID());
        assertEquals("Claim raised", logsOf(claim.getConsumerServiceRequestID()).get(0).getDisplayInfo().getDisplayText());
    }
}
