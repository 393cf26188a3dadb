/*
 * Presenter for the home screen that loads banners and diagnosis history and reports the number of
 * recent diagnoses to a HomeView. Each fetch records its request tag in pendingRequests, and the
 * success, failure and error callbacks remove that tag and dispatch on it. Whenever that list has
 * emptied, showNoBanners is called. Diagnosis data comes from the server when the app is online;
 * otherwise it is read from preferences on an io thread and delivered on the ui thread. Both paths
 * prepend locally stored results before counting.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import api.DataManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.AppUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.AlrelioApi;

import io.reactivex.rxjava3.core.Single;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

@BaseSdkActivityScope
public class HomePresenter extends BaseHomePresenter {

    private final AlrelioPref pref;
    private HomeView view;
    /**
     * Tags of requests in flight; List.remove drops one occurrence, so two fetchBanners calls need
     * two callbacks before the list empties.
     */
    private List<String> pendingRequests;
    /**
     * Kept from the last fetchDiagnosisData call so that a completed
     * addDefaultDeviceOfTempConsumer request can rerun it with the same arguments.
     */
    AppCompatActivity activity;
    Fragment fragment;

    public HomePresenter(DataManager dataManager, component.ChildComponent serviceGraph, HomeView view, SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context applicationContext, analytics.AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        super(dataManager, serviceGraph, schedulerProvider, view, applicationContext, analyticsHelper);
        // Reassigns the inherited dataManager and schedulerProvider fields that the fetch methods
        // read.
        this.dataManager = dataManager;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
        this.pref = pref;
        pendingRequests = new ArrayList<>();
    }

    /**
     * Shows the no-banner state once no tracked request is left, even if banners arrived earlier.
     */
    private void notifyIfNoPendingRequests() {
        if (pendingRequests.isEmpty()) {
            view.showNoBanners();
        }
    }

    /**
     * The response data is cast to QuanoLio. It is stored only while a view is attached.
     */
    private void handleDeviceAdded(AlrelioResponse response) {
        logging.Logger.info("Added default device");
        if (view != null && response.getData() != null) {
            AlrelioApp.setDefaultDeviceProduct(((QuanoLio) response.getData()));
        }
    }

    private void handleBannersFailure() {
        if (view != null) {
            view.showBanners(null);
        }
        notifyIfNoPendingRequests();
    }

    private void handleBanners(AlrelioResponse<ArrayList<Banner>> response) {
        // Offline or null data only changes the log line; the data, possibly null, goes to the
        // view either way.
        if (!response.isOffline() && response.getData() != null) {
            logging.Logger.debug("Saving banners result from api");
        } else {
            logging.Logger.debug("Displaying locally saved results");
        }
        if (view != null) {
            view.showBanners(response.getData());
        }
        notifyIfNoPendingRequests();
    }

    private boolean isDiagnosisRecent(DiagnosisData data) {
        if (data != null && data.getCreatedDate() != null) {
            try {
                // Expects millisecond precision and an RFC 822 zone such as +0530; a parse failure
                // or a null date makes the diagnosis count as not recent.
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(data.getCreatedDate());
                if (date != null) {
                    // Passes epoch milliseconds and a 72-hour window to the shared diagnosis
                    // utility.
                    return DiagnosisUtilsKt.isDiagnosisDoneWithinSpecifiedhrs(date.getTime(), 72);
                }
            } catch (ParseException e) {
                logging.Logger.debug(e.getLocalizedMessage());
            }
        }
        return false;
    }

    public void fetchBanners() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", pref.getConsumerID());
        // The tag string must match a case in onSuccess, onFailure and onError for the response to
        // be handled.
        AlrelioApi.request("getBanners", this.dataManager.getPostBanners(params), schedulerProvider, this);
        pendingRequests.add("getBanners");
    }

    public void fetchDiagnosisData(AppCompatActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        // A null activity does nothing: no request, no local load, and no callback to update
        // pending state.
        if (activity != null) {
            if (AppState.isAppOnline()) {
                ReadDeviceUtils readDeviceUtils = ReadDeviceUtils.getInstance(activity, pref, fragment);
                HashMap<String, Object> params = new HashMap<>();
                // The request parameters are the IMEI and the device serial read through
                // ReadDeviceUtils.
                params.put("ProductUniqueID", readDeviceUtils.getIMEINumber());
                params.put("DownloadedDeviceUniqueKey", readDeviceUtils.getDeviceSerial(pref));
                compositeDisposable.add(AlrelioApi.request("getDiagnosisData", dataManager.fetchDiagnosisData(params), schedulerProvider, this));
                pendingRequests.add("getDiagnosisData");
            } else {
                loadLocalDataAsync();
            }
        }
    }

    /**
     * Returns an empty list rather than null, so onLocalDataLoaded always receives a list.
     */
    private ArrayList loadLocalDiagnoses() {
        ArrayList<DiagnosisData> dataArrayList = AppUtils2.getDiagnosisHistory(pref);
        if (dataArrayList == null) {
            dataArrayList = new ArrayList<>();
        }
        return dataArrayList;
    }

    @SuppressLint("CheckResult")
    void loadLocalDataAsync() {
        view.showProgress();
        Single.fromCallable(this::loadLocalDiagnoses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::onLocalDataLoaded);
    }

    private void onLocalDataLoaded(ArrayList data) {
        logging.Logger.info("Loading local");
        view.hideProgress();
        showDiagnosisData(data);
    }

    private void showDiagnosisData(List<DiagnosisData> dataList) {
        if (view != null) {
            if (dataList != null) {
                logging.Logger.debug("dataList was not null " + dataList.size());
                // Prepends local results to the given list, so the caller's list is modified in
                // place.
                dataList.addAll(0, DiagnosisUtilsKt2.loadDiagnosisResults(pref));
            } else {
                logging.Logger.debug("dataList was null");
                dataList = new ArrayList<>();
                dataList.addAll(0, DiagnosisUtilsKt2.loadDiagnosisResults(pref));
            }

            // Example: statuses 2, 1 and 2, with one of the status-2 entries recent, give
            // showDiagnosisStatus(true, 1); an empty combined list skips the call.
            if (dataList.size() > 0) {
                ArrayList<DiagnosisData> lastDiagnoses = new ArrayList<>();
                for (DiagnosisData diagnosis : dataList) {
                    if (diagnosis.getStatus() == 2 && isDiagnosisRecent(diagnosis)) {
                        lastDiagnoses.add(diagnosis);
                    }

                }
                this.view.showDiagnosisStatus(lastDiagnoses.size() > 0, lastDiagnoses.size());
            }
        }
        // Runs even when view is null, so pending-state handling continues without a view.
        notifyIfNoPendingRequests();
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // The tag is removed before dispatch so that notifyIfNoPendingRequests inside the handlers
        // sees this request as finished.
        this.pendingRequests.remove(tag);
        this.view.hideProgress();
        switch (tag) {
            case "addDefaultDeviceOfTempConsumer":
                handleDeviceAdded(response);
                fetchDiagnosisData(this.activity, this.fragment);
                break;
            case "getBanners":
                handleBanners(response);
                break;
            case "getDiagnosisData":
                // The raw server list is stored before showDiagnosisData prepends local results to
                // it.
                pref.putListObject("diagnosis_history_local", (ArrayList) response.getData());
                showDiagnosisData((List<DiagnosisData>) response.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        this.pendingRequests.remove(tag);
        this.view.hideProgress();
        logging.Logger.debug("onFailure");
        switch (tag) {
            case "addDefaultDeviceOfTempConsumer":
                notifyIfNoPendingRequests();
                break;
            case "getBanners":
                notifyIfNoPendingRequests();
                break;
            case "getDiagnosisData":
                // Falls back to the stored history; the other failed tags only recheck pending
                // state or do nothing.
                showDiagnosisData(AppUtils2.getDiagnosisHistory(pref));
                break;

        }
    }

    @Override
    public void onError(String api, Throwable error, HashMap<String, Object> params) {
        this.pendingRequests.remove(api);
        this.view.hideProgress();
        logging.Logger.debug(" onError " + api);
        switch (api) {
            case "getBanners":
                // handleBannersFailure passes null banners to the view before the pending check.
                handleBannersFailure();
                break;
            case "getDiagnosisData":
                showDiagnosisData(AppUtils2.getDiagnosisHistory(pref));
                break;
        }

        // BasePresenter's onError runs after the local handling for every tag.
        super.onError(api, error, params);
    }
}
