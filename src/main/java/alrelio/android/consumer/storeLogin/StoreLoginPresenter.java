/*
 * checkEmail sends the email under "findLoggedInUser", and onSuccess hands the returned
 * UserDetails to the view's password step. The view must pass those details back into login, which
 * carries them in the request extras so the "validatePassword" success can read the store's
 * service location. Both requests show the processing indicator, and every callback hides it once
 * the view is attached. detachView cancels pending requests and drops the view, after which late
 * callbacks return at once.
 */
package alrelio.android.consumer.storeLogin;

import android.content.Context;

import java.util.HashMap;

import api.DataManager;
import app.common.AlrelioApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.UserDetails;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.models.user.AccessToken;

/**
 * The store staff login's server calls: the user an email belongs to, then the password check.
 * A staff member who logs in keeps the store's service location (PartnerServiceLocationID), which
 * the walk-in appointment screen reads, and the staff token.
 */
public class StoreLoginPresenter extends AlrelioApi.ApiCallback {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final AlrelioPref alrelioPref;
    private final Context context;
    /**
     * Owned here; it holds every request this presenter starts so detachView can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Not final because detachView sets it to null, which the callbacks check first.
     */
    private StoreLoginContract.StoreLoginView view;

    public StoreLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, AlrelioPref alrelioPref,
                               Context context, StoreLoginContract.StoreLoginView view) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.alrelioPref = alrelioPref;
        this.context = context;
        this.view = view;
    }

    void checkEmail(String email) {
        view.showProcessing();
        HashMap<String, Object> params = new HashMap<>();
        params.put("EmailID", email);
        // The tag must match the case label in onSuccess, or the answer is ignored.
        AlrelioApi.request("findLoggedInUser", dataManager.findLoggedInUser(params), schedulerProvider, this, disposables);
    }

    void login(String email, String password, UserDetails userDetails) {
        view.showProcessing();
        HashMap<String, Object> params = new HashMap<>();
        params.put("EmailID", email);
        params.put("Password", password);
        // The extras map goes to AlrelioApi rather than into the request body; onSuccess reads
        // UserDetails back from its params argument.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("UserDetails", userDetails);
        AlrelioApi.request("validatePassword", dataManager.validatePassword(params), schedulerProvider, this, extras, disposables);
    }

    void detachView() {
        // clear() disposes the pending requests but leaves the container usable for later ones.
        disposables.clear();
        view = null;
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        // A tag matching neither case only hides the processing indicator.
        switch (tag) {
            case "findLoggedInUser":
                // The response data is passed on as is, null included.
                view.showPasswordStep((UserDetails) response.getData());
                break;
            case "validatePassword":
                UserDetails userDetails = (UserDetails) params.get("UserDetails");
                AccessToken token = (AccessToken) response.getData();
                // A success without a token body stores null under StoreAccessToken.
                alrelioPref.putString("StoreAccessToken", token == null ? null : token.getId());
                // userDetails must be non-null here, so login must be given the details from the
                // email step; null throws before openSearchArea runs.
                alrelioPref.putInt("PartnerServiceLocationID", userDetails.getPartnerServiceLocationID());
                view.openSearchArea();
                break;
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        // Only a missing response or a null message uses the fallback; an empty message string is
        // shown as is.
        view.showMessage(response == null || response.getMsg() == null
                ? context.getString(R.string.something_went_wrong) : response.getMsg(), true);
    }

    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProcessing();
        // The throwable is not shown; every error gets the same generic text.
        view.showMessage(context.getString(R.string.something_went_wrong), true);
    }
}
