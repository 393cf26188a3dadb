/*
 * Three requests are sent under the tags "getAppointmentTypes", "fetchConsumer" and
 * "generateToken", and onSuccess dispatches each answer by tag. createToken puts the chosen
 * AppointmentType into the request extras, so the token callback can hand that type back with the
 * token. fetchConsumer is quiet: it shows no processing indicator, and its failures and errors
 * only hide the indicator. A failure or error on the other two opens an error dialog. detachView
 * cancels pending requests and drops the view, after which late callbacks return at once.
 */
package alrelio.android.consumer.storeLogin.appointment;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import oneplus.consumer.android.R;

import api.DataManager;

import app.common.AlrelioApi;
import app.common.AppConfigHelper;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.GenerateToken;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * The walk-in appointment's server calls: the store's appointment types, the consumer's profile
 * and the token for the type chosen.
 */
public class AppointmentTypePresenter extends AlrelioApi.ApiCallback {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final Context context;
    /**
     * Holds every request started here so detachView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Not final because detachView nulls it; each callback checks for that first.
     */
    private AppointmentContract.AppointmentTypeView view;

    public AppointmentTypePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Context context,
                                    AppointmentContract.AppointmentTypeView view) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.context = context;
        this.view = view;
    }

    void fetchAppointmentTypes(int serviceLocationId) {
        view.showProcessing();
        HashMap<String, Object> params = new HashMap<>();
        params.put("PartnerServiceLocationID", serviceLocationId);
        AlrelioApi.request("getAppointmentTypes", dataManager.getAppointmentTypes(params), schedulerProvider, this, disposables);
    }

    /**
     * No showProcessing here, though the callbacks still call hideProcessing for this tag.
     */
    void fetchConsumer(int consumerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        // The base URL comes from AppConfigHelper.getConsumerServiceUrl() and is passed on each
        // call.
        AlrelioApi.request("fetchConsumer", dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider, this, disposables);
    }

    /** Asks for a token of the chosen type, under the name typed on the screen. */
    void createToken(Consumer consumer, String name, int serviceLocationId, AppointmentType appointmentType) {
        // consumer and appointmentType must be non-null, since their ids are read below.
        view.showProcessing();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumer.getConsumerID());
        params.put("Name", name);
        params.put("PartnerServiceLocationID", serviceLocationId);
        params.put("AppointmentTypeID", appointmentType.getAppointmentTypeID());
        // Not sent to the server; AlrelioApi hands this map back as params in the callback.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("AppointmentType", appointmentType);
        AlrelioApi.request("generateToken", dataManager.generateToken(params), schedulerProvider, this, extras, disposables);
    }

    void detachView() {
        // clear() disposes the pending requests but keeps the container usable.
        disposables.clear();
        view = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        switch (tag) {
            case "getAppointmentTypes":
                // The cast is unchecked; null data reaches the view as null.
                view.showAppointmentTypes((ArrayList<AppointmentType>) response.getData());
                break;
            case "fetchConsumer":
                // A profile answer without data is dropped and the view is not told.
                if (response.getData() != null) {
                    view.onConsumerLoaded((Consumer) response.getData());
                }
                break;
            case "generateToken":
                GenerateToken token = (GenerateToken) response.getData();
                // A success without a body still reports the type, with a null token and
                // appointment id 0.
                view.onTokenGenerated((AppointmentType) params.get("AppointmentType"),
                        token != null ? token.getToken() : null, token != null ? token.getAppointmentID() : 0);
                break;
            default:
                break;
        }
    }

    /** Without the types or a token the screen cannot go on, so it says why and offers to leave. */
    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        // A failed profile load stays silent; only the indicator is hidden.
        if ("fetchConsumer".equals(tag)) {
            return;
        }
        // TextUtils.isEmpty covers both a null message and "", and either one falls back to the
        // sorry_something_went_wrong string.
        view.showErrorDialog(response != null && !TextUtils.isEmpty(response.getMsg())
                ? response.getMsg() : context.getString(R.string.sorry_something_went_wrong));
    }

    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        // This uses a different fallback string from onFailure, and again nothing is shown for the
        // profile load.
        if (!"fetchConsumer".equals(tag)) {
            view.showErrorDialog(context.getString(R.string.sorry_something_went_wrong_try_again_after_sometime));
        }
    }
}
