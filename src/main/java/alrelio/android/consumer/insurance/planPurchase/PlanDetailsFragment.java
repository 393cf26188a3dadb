/*
 * Shows one insurance plan, or a product when no plan group is passed, with its image, title,
 * validity or price and an about page. The purchase sits behind a consent line and a checkbox.
 * initView reads the arguments into shared fields, binds the view and builds the consent line.
 * Proceed makes sure the default device has a unique ID and then logs consents through
 * planDetailsPresenter. showNoDocuments either opens the eligibility screen or builds
 * purchasePresenter, and deliverResult advances that presenter as keyed results arrive, so it
 * depends on showNoDocuments having run first.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.WebContentBinding;
import app.common.ConsumerRequestParams;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.common.DisposableManager;
import app.common.LegalConsentHelper;
import app.common.PlanUtilsKt;
import config.AppConfig;
import app.di2.ActivityComponent;
import app.insurance.ui.PlanDocumentPresenter;
import app.insurance.ui.PlanDocumentView;
import logging.Logger;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;
import app.jalnotix.PlanPurchasePresenter;
import app.jalnotix.PlanResultListener;
import webclient.AboutWebViewClient;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPurchaseConfig;
import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.WordUtils;

public class PlanDetailsFragment extends MapBaseFragment<WebContentBinding> implements PlanDocumentView, PlanResultListener,
        SelectLocationBottomSheet.OnLocationSelectedListener {

    private PlanGroup planGroup;
    private PlanDetail planDetail;
    private ProductDetails productDetails;
    private String screenTag;
    private final DecimalFormat priceFormat = new DecimalFormat("##,##,##,###");
    /**
     * Holds the checkbox state. onTermsCheckChanged toggles it, and initView pushes it back onto
     * the checkbox and button, including when it reruns after reconnecting.
     */
    private boolean termsAccepted = false;
    private PlanPurchasePresenter purchasePresenter;
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher = CommonActivityResult.registerActivityForResult(this);
    /**
     * Set only when showDocuments builds a document link, and passed to logConsents; it stays null
     * otherwise.
     */
    private ArrayList<PlanDocument> planDocuments;
    /**
     * Package-private rather than private so the injector helper in this package can assign it;
     * initView and loadPlanImageAndName use these two fields without null checks.
     */
    PlanDocumentPresenter planDetailsPresenter;
    RequestManager requestManager;
    private String insurerDisclaimer;
    /**
     * Null unless the fragment came from newDeeplinkInstance; it is forwarded to analytics and to
     * the eligibility screen.
     */
    private HashMap<String, String> deeplinkData;

    /**
     * Product mode: with no planGroup argument, bindPlanDetails falls back to productDetails and
     * no planDetail is set, so no documents are fetched. The bundle keys must match those read in
     * readArguments.
     */
    public static PlanDetailsFragment newProductInstance(ProductDetails productDetails, String screenTag, String flow) {
        PlanDetailsFragment fragment = new PlanDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("ProductDetail", productDetails);
        args.putString("screenTag", screenTag);
        args.putString("flow", flow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plan mode: planDetail may be null, in which case bindPlanDetails uses the group's first
     * plan.
     */
    public static PlanDetailsFragment newPlanInstance(PlanGroup planGroup, PlanDetail planDetail, String screenTag, String flow) {
        PlanDetailsFragment fragment = new PlanDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("planGroup", planGroup);
        args.putParcelable("PlanDetails", planDetail);
        args.putString("screenTag", screenTag);
        args.putString("flow", flow);
        fragment.setArguments(args);
        return fragment;
    }

    public static PlanDetailsFragment newDeeplinkInstance(PlanGroup planGroup, PlanDetail planDetail, String screenTag, String flow, HashMap<String, String> deeplinkData) {
        PlanDetailsFragment instance = newPlanInstance(planGroup, planDetail, screenTag, flow);
        // Reuses the bundle that newPlanInstance set, falling back to a fresh one, so the plan
        // arguments are kept and deeplinkData is added beside them.
        final Bundle arguments = Optional.orElse(instance.getArguments(), new Bundle()).get();
        arguments.putSerializable("deeplinkData", deeplinkData);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_plan_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        initView();
    }

    @Override
    public void initView() {
        // Must run first, because every later step reads the fields it fills.
        readArguments();
        // On the eligibility screen the button becomes Done, and handleContinue then only
        // finishes.
        if (screenTag.equals("PlanEligibility")) {
            binding.retryButton.setText(getString(R.string.done));
            binding.leftContainer.setVisibility(View.GONE);
        }
        // Runs before bindPlanDetails, so when only a plan group was passed planDetail is still
        // null and no event is logged.
        logPlanDetailsEvent();
        // May set planDetail from the group, which the disclaimer lookup below then reads.
        bindPlanDetails(planGroup);
        insurerDisclaimer = getInsurerDisclaimerText();
        // Builds the consent line with only the terms link. Documents are requested only when a
        // disclaimer exists, which is the same condition showDocuments checks before adding a
        // document link.
        showDocuments(null);
        if (planDetail != null && !TextUtils.isEmpty(insurerDisclaimer)) {
            planDetailsPresenter.fetchPlanDocument(planDetail.getPlanID());
        }
        // Restores the checkbox and button from termsAccepted, since onAppOnline can run initView
        // again.
        binding.acceptCheckBox.setChecked(termsAccepted);
        setButtonEnabled(termsAccepted);
        binding.retryButton.setOnClickListener(this::onProceedClicked);
        binding.acceptCheckBox.setOnClickListener(this::onTermsCheckChanged);
    }

    /**
     * Returns an empty string when the plan, its config or its activation is missing. The getter's
     * own value may still be null, which TextUtils.isEmpty treats as empty.
     */
    private String getInsurerDisclaimerText() {
        return planDetail != null && planDetail.getPlanConfig() != null && planDetail.getPlanConfig().getActivation() != null
                ? planDetail.getPlanConfig().getActivation().getInsurerDisclaimer()
                : "";
    }

    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Null for the non-deeplink factories, which never put this key.
            deeplinkData = (HashMap<String, String>) getArguments().getSerializable("deeplinkData");
            planGroup = arguments.getParcelable("planGroup");
            // Defaults to empty so the equals check in initView works when the key is absent.
            screenTag = arguments.getString("screenTag", "");
            planDetail = arguments.getParcelable("PlanDetails");
            productDetails = arguments.getParcelable("ProductDetail");
        } else {
            showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    private void logPlanDetailsEvent() {
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        // Logs only when both a default device product and a plan are known.
        if (quanoLio != null && planDetail != null) {
            Bundle values = new Bundle();
            values.putString("plan_name", planDetail.getPlanDisplayName());
            values.putString("brand", quanoLio.getBrandName());
            values.putString("plan_validity", planDetail.getPlanValidity());
            presenter.logEvent(values, "plan_sales_plan_details", deeplinkData);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
        return true;
    }

    private void loadAboutPage(String link) {
        binding.webView.setWebViewClient(new AboutWebViewClient(getActivity(), this, false, false, false));
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A missing link, or the literal text null in any letter case, skips loading and only
        // hides the progress indicator.
        if (TextUtils.isEmpty(link) || link.equalsIgnoreCase("null")) {
            hideProgress();
        } else {
            binding.webView.loadUrl(link);
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void bindPlanDetails(PlanGroup planGroup) {
        // A plan group takes precedence; productDetails is used only when no group was passed.
        if (planGroup != null) {
            if (planDetail == null) {
                // Assumes the group holds at least one plan. The first plan becomes the shared
                // planDetail that the purchase flow uses.
                planDetail = planGroup.getPlanObject().get(0);
            }
            loadPlanImageAndName(planDetail.getPlanImage(), planDetail.getAlternatePlanDisplayName());

            updateValidityAndPrice(true, planDetail.getValidityDate(), PlanUtilsKt.getStatusOrDefault(planDetail), planDetail.getCountryID(), planDetail.getFinalPrice(), planDetail.getCurrencyCode());
            loadAboutPage(planDetail.getAboutLink());
        } else if (productDetails != null) {
            loadPlanImageAndName(productDetails.getPlanImage(), productDetails.getAlternatePlanDisplayName());
            // The product's date-only validity is converted to a full timestamp pattern before it
            // is passed on for display formatting.
            updateValidityAndPrice(true, DateUtils2.convertDateFormat(productDetails.getValidityDate(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false),
                    productDetails.getStatus(), productDetails.getCountryID(), productDetails.getPlanPurchaseCost(), productDetails.getCurrencyCode());
            binding.leftContainer.setVisibility(View.GONE);
            loadAboutPage(productDetails.getAboutLink());
        }
    }

    private void loadPlanImageAndName(String productImage, String productName) {
        binding.titleText.setText(WordUtils.fromHtml(productName));
        // Without an image only the title is set, and the image view keeps whatever it already
        // had.
        if (!TextUtils.isEmpty(productImage)) {
            // Requests a square of the _190dp dimension so every plan image is decoded at one
            // size.
            final RequestOptions requestOptions = new RequestOptions()
                    .override(
                            getResources().getDimensionPixelOffset(R.dimen._190dp),
                            getResources().getDimensionPixelOffset(R.dimen._190dp)
                    );
            requestManager.load(Optional.orElse(productImage, "").get())
                    .apply(requestOptions)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The callback may arrive after the fragment is detached, so the
                            // two-second fade-in runs only while the fragment is added.
                            if (isAdded()) {
                                binding.iconImage.setAlpha(0f);
                                binding.iconImage.animate().alpha(1f).setDuration(2000L).start();
                            }
                            // Returning false lets Glide still put the drawable into the target.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            // Returning false keeps Glide's normal failure handling after the
                            // exception is logged.
                            return false;
                        }
                    })
                    .into(binding.iconImage);
        }
    }

    /**
     * Both callers pass isPlanDetails as true, so an empty validity always shows the activated
     * text. In footer mode the validity goes to the footer and the price is shown separately.
     * Otherwise statuses 1 and 2 show the validity in the message text and hide the left
     * container, while any other status shows the price only when it is above zero. For example,
     * with footer mode off, status 3 and price 0, the message text is left as it was.
     */
    private void updateValidityAndPrice(boolean isPlanDetails, String validity, int planStatus, int countryID, double planPrice, String currencyCode) {
        if (AppConfig.showValidityInFooter) {
            binding.footerText.setVisibility(View.VISIBLE);
            if (isPlanDetails && TextUtils.isEmpty(validity)) {
                binding.footerText.setText(getString(R.string.plan_is_activated));
            } else {
                binding.footerText.setText(getString(R.string.valid_till, DateUtils2.formatDate(validity, "dd MMM yyyy", context)));
            }
            binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // A price of zero or less hides the price text.
            binding.messageText.setVisibility(planPrice > 0 ? View.VISIBLE : View.GONE);
            binding.messageText.setText(CurrencyFormatHelper.formatCurrency(context, countryID, currencyCode, planPrice));
        } else {
            if (planStatus == 1 || planStatus == 2) {
                if (isPlanDetails && TextUtils.isEmpty(validity)) {
                    binding.messageText.setText(getString(R.string.plan_is_activated));
                } else {
                    binding.messageText.setText(getString(R.string.valid_till, DateUtils2.formatDate(validity, "dd MMM yyyy", context)));
                }
                binding.messageText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                binding.leftContainer.setVisibility(View.GONE);
            } else {
                if (planPrice > 0) {
                    binding.messageText.setVisibility(planPrice > 0 ? View.VISIBLE : View.GONE);
                    binding.messageText.setText(CurrencyFormatHelper.formatCurrency(context, countryID, currencyCode, planPrice));
                }
            }
        }
    }

    /**
     * Only reached through the document link. showDocuments builds that link only when the
     * disclaimer is non-empty, which requires planDetail, so getPlanHeader has a plan here.
     */
    private void openPlanDocument(PlanDocument planDocument) {
        if (planDocument != null && !TextUtils.isEmpty(planDocument.getDocumentURL())) {
            new CustomTabsHelper(context, planDocument.getDocumentURL(), planDetail.getPlanHeader(), false, null).launchCustomTab();
        }
    }

    public void openTermsAndConditions(View view) {
        // The click is tracked even when there is no plan to open.
        presenter.trackClick(view, getScreenName(), toolbarTitle);
        if (planDetail != null) {
            new CustomTabsHelper(context, planDetail.getTermsAndConditionsLink(), planDetail.getPlanHeader(), false, null).launchCustomTab();
        }
    }

    private void onAppOnline(Object o) {
        // Subscribed only between onResume and onPause. When AppState says the previous state
        // calls for a refresh, initView rebinds everything.
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.info("App online. Refreshing my devices");
            initView();
        }
    }

    private void setButtonEnabled(boolean enabled) {
        binding.retryButton.setEnabled(enabled);
        // The background is swapped together with the enabled flag, so the button both looks
        // disabled and ignores taps.
        binding.retryButton.setBackgroundResource(enabled ? R.drawable.accent_button_ripple : R.drawable.disabled_corner_radius);
    }

    @Override
    public void showDocuments(ArrayList<PlanDocument> documents) {
        // Results can arrive after the view is gone, so nothing is built unless the fragment is
        // added.
        if (binding.actionText == null || !isAdded()) {
            return;
        }
        final String loginTermsLine = LegalConsentHelper.INSTANCE.buildLoginTermsLine(context);
        String fullLine = loginTermsLine;
        // With no consent text the purchase cannot go ahead. The consent area is hidden, an error
        // sheet is shown and the button is disabled, whatever termsAccepted says.
        if (TextUtils.isEmpty(loginTermsLine)) {
            binding.rightContainer.setVisibility(View.GONE);
            alrelioBottomSheet("",
                    context.getString(R.string.consent_error),
                    context.getString(R.string.ok),
                    null,
                    true);
            setButtonEnabled(false);
            return;
        }

        int loginTermsStartIndex = loginTermsLine.indexOf(getString(R.string.login_terms));
        int loginTermsEndIndex = context.getString(R.string.login_terms).length() + loginTermsStartIndex;
        int loginPrivacyPolicyEndIndex = -1;
        int loginPrivacyPolicyStartIndex = -1;
        ClickableSpan loginTermsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.debug("Clicked tnc");
                openTermsAndConditions(binding.actionText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        };
        ClickableSpan loginPrivacySpan = null;

        // A document link needs a disclaimer, at least one document whose first entry has display
        // text, and a consent line that does not already contain the privacy-policy text. Only the
        // first document is used.
        if (!TextUtils.isEmpty(insurerDisclaimer) && documents != null && documents.size() > 0 && !TextUtils.isEmpty(documents.get(0).getPlanDocumentDisplayText()) && !(loginTermsLine).contains(getString(R.string.login_privacy_policy))) {
            // Kept so requestPurchase can pass the documents to logConsents.
            planDocuments = documents;
            String loginPrivacyPolicy = documents.get(0).getPlanDocumentDisplayText();
            fullLine = loginTermsLine + " " + getString(R.string.plan_detail_and) + " " + loginPrivacyPolicy;
            // indexOf finds the first occurrence of the document text within the combined line.
            loginPrivacyPolicyStartIndex = fullLine.indexOf(loginPrivacyPolicy);
            loginPrivacyPolicyEndIndex = loginPrivacyPolicy.length() + loginPrivacyPolicyStartIndex;
            loginPrivacySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logger.debug("Clicked privacy policy");
                    openPlanDocument(documents.get(0));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
                }
            };
        }

        SpannableString ss = new SpannableString(fullLine);
        // Bounds are checked against fullLine because setSpan throws IndexOutOfBoundsException for
        // a range outside the text.
        if (loginTermsStartIndex >= 0 && loginTermsEndIndex <= fullLine.length()) {
            ss.setSpan(loginTermsSpan, loginTermsStartIndex, loginTermsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (loginPrivacySpan != null && loginPrivacyPolicyStartIndex >= 0 && loginPrivacyPolicyEndIndex <= fullLine.length()) {
            ss.setSpan(loginPrivacySpan, loginPrivacyPolicyStartIndex, loginPrivacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.actionText.setText(ss);
        // ClickableSpans react to taps only when the TextView uses LinkMovementMethod; the
        // transparent highlight removes the press tint.
        binding.actionText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.actionText.setHighlightColor(Color.TRANSPARENT);
    }

    public void onTermsCheckChanged(View view) {
        presenter.trackClick(view, getScreenName(), toolbarTitle);
        // Flips the stored flag instead of reading the checkbox; initView keeps the two in step.
        termsAccepted = !termsAccepted;
        setButtonEnabled(termsAccepted);
    }

    public void onProceedClicked(View view) {
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        // Does nothing when there is no default device product.
        if (quanoLio == null) {
            return;
        }
        // With no unique ID the user first enters the serial or IMEI. On RESULT_OK,
        // handleActivityResult calls onProceedClicked again, so the ID check runs again before
        // continuing.
        if (TextUtils.isEmpty(quanoLio.getProductUniqueID())) {
            final ActivityResult activityResult = ConsumerRequestParams.openSerialImeiActivity(activity, quanoLio, 20, "", activityResultLauncher);
            handleActivityResult(activityResult);
        } else {
            presenter.trackClick(view, getScreenName(), toolbarTitle);
            // handleContinue runs through runNetworkDependentTask rather than being called
            // directly.
            runNetworkDependentTask(this::handleContinue, null);
        }
    }

    private void handleActivityResult(ActivityResult activityResult) {
        if (activityResult != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            onProceedClicked(binding.retryButton);
        }
    }

    private void handleContinue() {
        if (screenTag != null) {
            // The eligibility screen only closes here, and no purchase is requested.
            if (screenTag.equals("PlanEligibility")) {
                this.finish();
            } else {
                if (termsAccepted) {
                    if (planDetail != null) {
                        final ArrayList<Map<String, Object>> plan_array = new ArrayList<>();
                        final Map<String, Object> productsArray = new HashMap<>();
                        productsArray.put("Plan Id", planDetail.getPlanID());
                        productsArray.put("Plan Name", planDetail.getPlanHeader());
                        plan_array.add(productsArray);
                    }
                    // The rendered consent text, links included, is what gets logged as the
                    // consents.
                    requestPurchase(planDetail, binding.actionText.getText().toString());
                } else {
                    showToastMessage(getString(R.string.agree_to_terms_and_conditions), true);
                }
            }
        } else if (termsAccepted) {
            requestPurchase(planDetail, binding.actionText.getText().toString());
        } else {
            showToastMessage(getString(R.string.agree_to_terms_and_conditions), true);
        }
    }

    private void requestPurchase(PlanDetail planDetail, String consents) {
        // The consent line is rebuilt and checked again at submit time. If it is now empty, the
        // button is disabled and nothing is logged.
        if (TextUtils.isEmpty(LegalConsentHelper.INSTANCE.buildLoginTermsLine(context))) {
            setButtonEnabled(false);
            return;
        }
        // planDocuments is null when no document link was built.
        planDetailsPresenter.logConsents(planDetail, alrelioPref, consents, planDocuments);
    }

    public void openPlansEligibility(QuanoLio quanoLio) {
        if (isAdded() && getActivity() != null) {
            // Needs planGroup to be set. A Custom group type is passed as a flag together with the
            // deeplink data.
            startActivity(PlansEligibilityActivity.createDeeplinkIntent(context, planGroup, planDetail, quanoLio, "Custom".equals(planGroup.getGroupPlanType()), toolbarTitle, deeplinkData));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    @Override
    public void showNoDocuments() {
        final QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        // Plans that check the product's purchase cost or purchase date go to the eligibility
        // screen; the rest are bought directly.
        if (PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) || PlanUtilsKt.hasDateOfPurchaseCheck(planDetail)) {
            openPlansEligibility(quanoLio);
        } else {
            // Created here and only here, so deliverResult and onLocationSelected depend on this
            // branch having run. It is seeded with the device's purchase date and cost and a
            // single-entry plan map keyed by the plan's ID.
            purchasePresenter = new PlanPurchasePresenter(quanoLio, (BaseBindingActivity) getActivity(), this, planGroup, planDetail);
            purchasePresenter.setPurchaseDate(quanoLio.getDateOfPurchase());
            purchasePresenter.setPurchaseCost(String.valueOf(quanoLio.getProductPurchaseCost()));
            HashMap<Integer, PlanDetail> selectedPlans = new HashMap<>();
            selectedPlans.put(planDetail.getID(), planDetail);
            purchasePresenter.setSelectedPlans(selectedPlans);
            purchasePresenter.setUploadRequired(false);
            // Fetches the purchase config for the plan's country, the plan ID and the device's
            // product subcategory. The get_plan_purchase_config case in deliverResult consumes a
            // config result.
            purchasePresenter.fetchPurchaseConfig(planDetail.getCountryID(), planDetail.getPlanID(), quanoLio.getProductSubCategoryID());
        }
    }


    @Override
    public void deliverResult(String key, HashMap<String, Object> hashMap) {
        // Empty or null keys are ignored, and unknown keys pass through the switch with no effect.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final ArrayList<PlanDetail> arrayList = new ArrayList<>();
        // The purchase carries exactly this one plan in PlanArray.
        arrayList.add(planDetail);
        switch (key) {

            case "get_plan_purchase_config":
                if (hashMap != null && hashMap.get("plan_purchase_config") != null) {
                    // Values of any other type are ignored, and the purchase does not continue.
                    if (hashMap.get("plan_purchase_config") instanceof PlanPurchaseConfig) {
                        PlanPurchaseConfig planPurchaseConfig = (PlanPurchaseConfig) hashMap.get("plan_purchase_config");
                        // The config is stored on planDetail before the plan is handed back to the
                        // presenter, so continuePurchase sees it. This requires getPlanConfig to
                        // be non-null.
                        planDetail.getPlanConfig().setPlanPurchaseConfig(planPurchaseConfig);
                        purchasePresenter.setPlanDetail(planDetail);
                        purchasePresenter.continuePurchase();
                    }
                }
                break;
            case "getPayableAmountForPlan":
                // The review is logged with the presenter's resolved zipcode before the payment
                // request is forwarded.
                purchasePresenter.logPlanPurchaseReviewed(deeplinkData, purchasePresenter.resolveZipcode());
                if (hashMap != null) {
                    // For device name X and planName Y, the description becomes Plan Purchase - X,
                    // Y.
                    hashMap.put("PaymentDescription", "Plan Purchase - " + AlrelioApp.getDefaultDeviceProduct().getQuanoLioName() + ", " + hashMap.get("planName"));
                    hashMap.put("PlanArray", arrayList);
                    purchasePresenter.forwardRequest(hashMap);
                }
                break;
        }
    }

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.injectMembers2(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "View Plan";
    }

    @Override
    public void hideProgress() {
        binding.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void onLocationSelected(State selectedState, String selectedPinCode) {
        if (purchasePresenter != null) {
            // A missing state is passed as -1 together with the pin code. Selections made before a
            // purchase presenter exists are dropped.
            purchasePresenter.setLocation(selectedState != null ? selectedState.getStateCode() : -1, selectedPinCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so that online refreshes only reach a resumed fragment.
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
    }

    @Override
    public void onPause() {
        super.onPause();
        DisposableManager.disposeKeyed("appOnline", this);
    }

}
