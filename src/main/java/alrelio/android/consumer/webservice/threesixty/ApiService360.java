/*
 * Declares the Retrofit calls for the 360 back end. Every method sends a POST to a path relative
 * to the client's base URL, with a body that Retrofit's converter serializes. Each returns a
 * Flowable of AlrelioResponse whose type argument picks the model the payload is parsed into. Most
 * calls take a loose HashMap of parameters, so the keys each endpoint needs are chosen by callers
 * and not checked here; raiseWalkinRequest alone posts a typed model. With the RxJava adapter, a
 * request is sent only when its Flowable is subscribed.
 */
package alrelio.android.consumer.webservice.threesixty;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import alrelio.android.consumer.data.models.AssignedRequest;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.GenerateToken;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.UserDetails;
import alrelio.android.consumer.data.models.ValidateUserResponse;
import alrelio.android.consumer.ownership.models.ConsumerProductsResponse;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.consumer.models.user.AccessToken;

/**
 * Retrofit generates the implementation at runtime from these annotations, so a path or return
 * type changed here changes the request and the parsing with no other code involved.
 */
public interface ApiService360 {

    @POST("Consumer/getBrand")
    Flowable<AlrelioResponse<ArrayList<Brand>>> getBrandFrom360(
            @Body HashMap<String, Object> param);

    @POST("Consumer/getProduct")
    Flowable<AlrelioResponse<ArrayList<Product>>> getProductFrom360(
            @Body HashMap<String, Object> param);

    @POST("Consumer/getSubcategory")
    Flowable<AlrelioResponse<ArrayList<ProductSubCategory>>> getSubcategoryFrom360(
            @Body HashMap<String, Object> param);

    @POST("PartnerServicelocation/getServiceLocationsByBrand")
    Flowable<AlrelioResponse<ArrayList<ServiceCenter>>> getServiceLocationsFrom360(
            @Body HashMap<String, Object> param);

    /**
     * Posts the whole request model as the body and parses the reply back into the same type.
     */
    @POST("Consumer/carryInRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseWalkinRequest(
            @Body ConsumerServiceRequest serviceRequest);

    @POST("Consumer/getIssuesList")
    Flowable<AlrelioResponse<ArrayList<Issue>>> getIssuesFrom360(
            @Body HashMap<String, Object> param);

    @POST("users/validateUser")
    Flowable<AlrelioResponse<ValidateUserResponse>> validateUser(
            @Body HashMap<String, Object> param);

    /**
     * The reply is parsed as an AccessToken; the path covers both OTP and password checks, and
     * which one applies is decided by the keys the caller puts in the map.
     */
    @POST("users/verifyOtpOrPassword")
    Flowable<AlrelioResponse<AccessToken>> validatePassword(
            @Body HashMap<String, Object> param);

    /**
     * Raw AlrelioResponse with no type argument, so any payload is not parsed into a model.
     */
    @POST("ConsumerServicerequest/bindTokenToRequest")
    Flowable<AlrelioResponse> assignTokenToRequest(
            @Body HashMap<String, Object> param);

    @POST("ConsumerServicerequest/generateToken")
    Flowable<AlrelioResponse<GenerateToken>> generateTokenForAppointmentType (
            @Body HashMap<String, Object> param);


    @POST("ConsumerServicerequest/getAppointmentTypes")
    Flowable<AlrelioResponse<ArrayList<AppointmentType>>> getAppointmentTypes(
            @Body HashMap<String, Object> param);


    /**
     * Parsed as a single AssignedRequest, not a list, unlike most lookups in this interface.
     */
    @POST("ConsumerServicerequest/getAvailableRequestsForToken")
    Flowable<AlrelioResponse<AssignedRequest>> getAvailableRequestsForToken(
            @Body HashMap<String, Object> param);


    @POST("Consumer/getConsumerProductsByBrand")
    Flowable<AlrelioResponse<ConsumerProductsResponse>> getConsumerProductsByBrand(
            @Body HashMap<String, Object> param);

    /**
     * The path refers to a request count by location, yet the payload is parsed as a list of
     * QuanoLio.
     */
    @POST("Consumer/getConsumerServiceRequestCountByLocation")
    Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getActiveRequestForServiceLocation(
            @Body HashMap<String, Object> param);


    /**
     * Slot availability comes back as a list of ScheduleDate entries.
     */
    @POST("Consumer/slotCheckingWithLogistics")
    Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> slotCheckingWithLogistics(
            @Body HashMap<String, Object> param);

    /**
     * Returns the logged-in user's details as a UserDetails model, selected by whatever keys the
     * caller supplies.
     */
    @POST("users/findLoggedInUser")
    Flowable<AlrelioResponse<UserDetails>> findLoggedInUser(
            @Body HashMap<String, Object> param);

}
