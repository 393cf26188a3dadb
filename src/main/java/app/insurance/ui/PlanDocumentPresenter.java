/*
 * Presenter for the plan document screen: it fetches the documents of one plan and logs the
 * consumer's consent to them. Each public method builds a parameter map, sends it through
 * AlrelioApi.request under a string key and adds the subscription to compositeDisposable. The same
 * key comes back in onSuccess, onError or onFailure, whose switches choose what PlanDocumentView
 * shows; keys not listed there fall through without effect.
 */
package app.insurance.ui;

import android.content.Context;
import android.text.TextUtils;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.LegalConsentHelper;
import app.common.AlrelioApi;
import app.common.AppConfigHelper;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.Attributes;
import alrelio.android.consumer.data.models.LegalConfigWrapper;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

@BaseSdkActivityScope
public class PlanDocumentPresenter extends ServicePresenterBaseLite {

    /**
     * Same object as the BaseView passed to the constructor, held under its screen-specific
     * interface.
     */
    private final PlanDocumentView view;

    PlanDocumentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          BaseView view, @BaseSdkApplicationContext Context context,
                          AnalyticsHelper analyticsHelper,
                          AlrelioPref prefProvider) {
        super(dataManager, schedulerProvider, view, context);

        // The injected BaseView must implement PlanDocumentView, otherwise construction throws
        // ClassCastException.
        this.view = (PlanDocumentView) view;
    }

    /**
     * Asks for documents of type "CSD" for one plan in the configured country; each filter is sent
     * as a one-element array, e.g. quanoLioId 42 gives EntityValue [42] with EntityType "PlanID".
     */
    public void fetchPlanDocument(int quanoLioId) {
        HashMap<String, Object> paramters = new HashMap<>();
        paramters.put("EntityValue", new int[]{quanoLioId});
        paramters.put("EntityType", "PlanID");
        paramters.put("CountryIDArray", new int[]{AppConfigHelper.getCountryId()});
        paramters.put("PlanDocumentTypeArray", new String[]{"CSD"});

        // The key "getPlanDocument" is what onSuccess, onError and onFailure match on to route the
        // result back.
        compositeDisposable.add(AlrelioApi.request("getPlanDocument",
                dataManager.planDocumentParams(paramters),
                schedulerProvider, this, compositeDisposable));
    }

    /**
     * The attributes sent hold only the entries that have values: the terms link if non-empty, and
     * the first document if it has display text. The consumer is identified by email or mobile
     * number depending on AppUtils.isEmailLogin, and flow is passed through to the consent
     * request.
     */
    public void logConsents(PlanDetail planDetail, AlrelioPref prefProvider, String flow, ArrayList<PlanDocument> listPlanDocument) {
        ArrayList<Attributes> attributes = new ArrayList<>();

        // put the terms and conditions in the attributes list
        if (!Optional.orElse(planDetail.getTermsAndConditionsLink(), "").get().isEmpty())
            attributes.add(
                    new Attributes("TermsAndConditionsLink", planDetail.getTermsAndConditionsLink())
            );

        // Only the first document is recorded; its type becomes the attribute name and its URL the
        // value.
        if (listPlanDocument != null && listPlanDocument.size() > 0 &&
                !TextUtils.isEmpty(listPlanDocument.get(0).getPlanDocumentDisplayText())) {
            attributes.add(
                    new Attributes(listPlanDocument.get(0).getPlanDocumentType(), listPlanDocument.get(0).getDocumentURL())
            );
        }

        // When no terms agreement is found, an empty parameter map is built and the consent
        // request is still sent with it.
        LegalConfigWrapper legalConfigWrapper = LegalConsentHelper.INSTANCE.findTncAgreement();
        HashMap<String, Object> params =
                (legalConfigWrapper != null)
                        ? LegalConsentHelper.INSTANCE.buildConsentRequestUpper(
                        Optional.orElse(
                                AppUtils.isEmailLogin(prefProvider) ? prefProvider.getEmailID() : prefProvider.getMobileNumber(),
                                ""
                        ).get(),
                        AppUtils.isEmailLogin(prefProvider),
                        flow,
                        attributes,
                        legalConfigWrapper)
                        : new HashMap<>();

        compositeDisposable.add(AlrelioApi.request("logConsumerConsents", dataManager.consentParams(params), schedulerProvider, this, compositeDisposable));
    }

    /**
     * Progress is hidden before the null check, so a null response still clears the spinner but
     * sends nothing to the view.
     */
    private void showPlanDocuments(AlrelioResponse<ArrayList<PlanDocument>> response) {
        view.hideProgress();
        if (response != null)
            view.showDocuments(response.getData());
    }

    @Override
    public void onError(String prefKey, Throwable error, HashMap<String, Object> params) {
        // The base handling runs first; the screen-specific reactions below follow it.
        super.onError(prefKey, error, params);
        view.hideProgress();

        switch (prefKey) {
            case "getPlanDocument":
                // Passing null lets the view show its state for no documents.
                view.showDocuments(null);
                break;
            case "logConsumerConsents":
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                break;
        }
    }

    /**
     * Unlike onError, this does not call the superclass, so only the per-key handling below runs.
     */
    @Override
    public void onFailure(String prefKey, AlrelioResponse response, HashMap<String, Object> params) {
        view.hideProgress();

        switch (prefKey) {
            case "getPlanDocument":
                view.showDocuments(null);
                break;
            case "logConsumerConsents":
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                break;
        }
    }

    /**
     * Progress is hidden only on the document path, inside showPlanDocuments; a consent success
     * calls showNoDocuments on the view.
     */
    @Override
    public void onSuccess(String prefKey, AlrelioResponse response, HashMap<String, Object> params) {

        switch (prefKey) {
            case "getPlanDocument":
                showPlanDocuments(response);
                break;
            case "logConsumerConsents":
                view.showNoDocuments();
                break;
        }
    }
}
