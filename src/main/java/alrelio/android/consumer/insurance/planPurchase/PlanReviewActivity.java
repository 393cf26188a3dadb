/*
 * The review step before paying for a plan. It reads the purchase extras, builds a
 * PlanPurchasePresenter from them and, if an address is present, asks the presenter for price
 * details. It then renders the address block and a price card. Presenter results come back through
 * deliverResult, keyed by action tag. Price details update the view. The payable-amount response
 * gets a description, the plan list, the address and the params added, then goes back to the
 * presenter. Inside onCreate the calls must keep their order: the extras feed the presenter built
 * in initView, and initPresenterData uses that presenter.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.TextViewCompat;

import app.address2.AddressPresenter;
import app.binding.ServiceSummaryBinding;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.jalnotix.PlanPurchasePresenter;
import app.jalnotix.PlanResultListener;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.insurance.models.PlanPurchasePriceModel;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class PlanReviewActivity extends BaseBindingActivity<ServiceSummaryBinding> implements PlanResultListener {
    /**
     * Null until a successful "getPlanPurchaseDetails" result arrives. While it is null,
     * updatePriceView hides the price card.
     */
    PlanPurchasePriceModel priceModel;
    private PlanDetail planDetail;
    private PlanGroup planGroup;
    private QuanoLio quanoLio;
    AddressPresenter addressHelper;
    private String purchaseCost;
    private String mirrorTestReferenceId;
    private String purchaseDate;
    private String diagnosisUuid;
    private PlanPurchasePresenter presenter;
    /**
     * A one-element list holding planDetail, built in initPresenterData. It is sent both with the
     * payable-amount forward and with submitPlanUpdate.
     */
    ArrayList<PlanDetail> planDetails;
    ArrayList<PlanPurchaseConsumerAddressParams> requiredPaymentParams;
    private ConsumerAddress consumerAddress;



    /**
     * Its callback is set by registerActivityResult at the end of onCreate, and openEditAddress
     * launches through it.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher =
            CommonActivityResult.registerActivityForResult(this);
    /**
     * Copies every extra of the given intent, so the keys loadIntentExtras reads, including
     * "ConsumerAddress", must already be on it.
     */
    public static Intent createIntent(Context context, Intent intent) {

        Intent reviewIntent = new Intent(context, PlanReviewActivity.class);
        reviewIntent.putExtras(intent);
        return SecurityUtilsKt.wrapIntentForSecurity(reviewIntent);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_review;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.injectPlanReviewActivity(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentExtras();
        initView();
        initPresenterData();
        registerActivityResult();
    }

    /**
     * When "ConsumerAddress" is absent, consumerAddress stays null. initPresenterData then skips
     * the price fetch, and updatePriceView returns at once.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            requiredPaymentParams = getIntent().getParcelableArrayListExtra("requiredPaymentParamsLIST");
            planDetail = getIntent().getParcelableExtra("planDetail");
            planGroup = getIntent().getParcelableExtra("planGroup");
            quanoLio = getIntent().getParcelableExtra("QuanoLio");
            purchaseCost = getIntent().getStringExtra("ProductPurchaseCost");
            mirrorTestReferenceId = getIntent().getStringExtra("MirrorTestReferenceID");
            diagnosisUuid = getIntent().getStringExtra("DiagnosisUUID");
            purchaseDate = getIntent().getStringExtra("DateOfPurchase");
            consumerAddress = getIntent().getParcelableExtra("ConsumerAddress");
        }
    }
    /**
     * A result with no data keeps the previous address. A new address redraws the view with the
     * existing priceModel, without a new fetch.
     */
    private void onAddressEdited(final ActivityResult result) {
        if (result.getData() != null) {
            this.consumerAddress = result.getData().getParcelableExtra("ConsumerAddress");
            updatePriceView();
        }
    }
    /**
     * Launches the address editor with the current address and the param list. The edited address
     * comes back through the registered callback to onAddressEdited. The editor slides up while
     * this screen stays in place.
     */
    private void openEditAddress(final View v) {
        Intent intent = new Intent(context, EditPlaceActivity.class);
        intent.putExtra("ConsumerAddress",this.consumerAddress);
        intent.putExtra("flow", "EditAddress");
        intent.putExtra("IsPlanPurchaseFlow",true);
        intent.putParcelableArrayListExtra("requiredPaymentParamsLIST",requiredPaymentParams);
        activityResultLauncher.launch(EditPlaceActivity.createIntent(context,this.consumerAddress, this.requiredPaymentParams));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Nothing is drawn until an address exists.
     */
    private void updatePriceView() {
        if (consumerAddress == null) return;
        String addressTitle = consumerAddress.getAddressType();
        // In restricted mode the icon is always hidden. Otherwise it shows unless the address has
        // a type, in which case the type replaces it as the styled title.
        binding.iconImage.setVisibility(AppConfig.isRestricted ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(addressTitle)) {
            TextViewCompat.setTextAppearance(binding.dateText,R.style.ProfilePlaceTitle);
            binding.dateText.setText(addressTitle);
            binding.iconImage.setVisibility(View.GONE);
        }
        // An empty formatted address leaves the address line at its prior text and visibility.
        String addressString = addressHelper.formatAddress(consumerAddress);
        if (!TextUtils.isEmpty(addressString)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(addressString);
        }
        binding.secondaryButton.setText(AppConfig.isRestricted ? "" : context.getString(R.string.edit));
        // Hidden when the address is uneditable or the address line is still gone, for example
        // when formatAddress returned empty and the line was never shown.
        binding.secondaryButton.setVisibility(consumerAddress.isUneditable() || binding.titleText.getVisibility() == View.GONE
                ? View.GONE : View.VISIBLE);
        if (AppConfig.isRestricted) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.secondaryButton.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            binding.secondaryButton.setLayoutParams(layoutParams);
        }
        // Re-set on every redraw. It points to a method, so repeated calls keep a single
        // behaviour.
        binding.secondaryButton.setOnClickListener(this::openEditAddress);

        // Each amount is drawn only when non-null, yet the card is shown whenever a model exists.
        // A model with a null tax amount still shows the card, with the tax text left as before.
        if (priceModel != null) {
            if (priceModel.getBaseAmount() != null)
                binding.detailText.setText(CurrencyFormatHelper.formatCurrency(context, priceModel.getCurrencyIDNullSafe(), priceModel.getCurrencyCode(), priceModel.getBaseAmount()));
            if (priceModel.getTotalTaxAmount() != null)
                binding.labelText.setText(CurrencyFormatHelper.formatCurrency(context, priceModel.getCurrencyIDNullSafe(), priceModel.getCurrencyCode(), priceModel.getTotalTaxAmount()));
            if (priceModel.getAmount() != null)
                binding.extraText.setText(CurrencyFormatHelper.formatCurrency(context, priceModel.getCurrencyIDNullSafe(), priceModel.getCurrencyCode(), priceModel.getAmount()));
            binding.cardView.setVisibility(View.VISIBLE);
        } else binding.cardView.setVisibility(View.GONE);
    }

    @Override
    public void deliverResult(String actionTag, HashMap<String, Object> responseData) {
        // An empty or null tag is ignored. Unknown tags fall through the switch without effect.
        if (TextUtils.isEmpty(actionTag)) {
            return;
        }
        switch (actionTag) {
            case "getPayableAmountForPlan":
                Intent intent = getIntent();
                presenter.logPlanPurchaseReviewed(GeneralUtilsKt.getSerializableCompact(intent, "deeplinkData", HashMap.class),
                        presenter.resolveZipcode());
                if (responseData != null) {
                    // For example, a plan owner named "Phone" and a planName of "Gold" give "Plan
                    // Purchase - Phone, Gold". quanoLio must be non-null here.
                    responseData.put("PaymentDescription",
                            "Plan Purchase - " + quanoLio.getQuanoLioName() +
                                    ", " + responseData.get("planName"));
                    responseData.put("PlanArray",planDetails);
                    responseData.put("consumer_address_on_plan",this.consumerAddress);
                    responseData.put("required_payment_param_list",this.requiredPaymentParams);
                    presenter.forwardRequest(responseData);
                }
                break;
            case "getPlanPurchaseDetails":
                // The flag is unboxed from the map, so responseData and that entry must be
                // present. On failure, priceModel keeps its old value, and the view is still
                // redrawn.
                if ((Boolean) responseData.get("is_plan_purchase_detail_failed")) {
                    addressHelper.showAddressConfirmDialog("", context.getString(R.string.tax_address));
                } else {
                    priceModel = (PlanPurchasePriceModel) responseData.get("plan_price_details");
                }
                updatePriceView();
                break;
        }
    }


    /**
     * The presenter receives the values from the extras, so loadIntentExtras must have run first.
     * addressHelper is only created when it is still null.
     */
    public void initView() {
        setupToolbar(context.getString(R.string.review_detail_header), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        presenter = new PlanPurchasePresenter(quanoLio, this, PlanReviewActivity.this,planGroup,planDetail);
        presenter.setPurchaseDate(purchaseDate);
        presenter.setPurchaseCost(purchaseCost);
        presenter.setMirrorTestReferenceId(mirrorTestReferenceId);
        presenter.setDiagnosisId(diagnosisUuid);
        if (addressHelper == null) {
            this.addressHelper = new AddressPresenter(context, alrelioPref);
        }
        binding.primaryButton.setOnClickListener(v -> onSubmitClicked(v));
    }


    /**
     * The zipcode is set before the fetch. Without an address, neither happens and the price card
     * keeps its layout default.
     */
    public void initPresenterData() {
        planDetails = new ArrayList<>();
        planDetails.add(planDetail);
        if(this.consumerAddress != null) {
            presenter.setZipcode(this.consumerAddress.getPincode());
            presenter.fetchPlanPurchaseDetails(planDetail, this.consumerAddress, this.requiredPaymentParams);
        }
    }


    /**
     * The address params are built from the required param list and the current address.
     * TaxationType is added only when the plan has a non-empty one. planDetail is dereferenced for
     * its country ID, so it must be set.
     */
    public void submitPayment() {
        HashMap<String,Object> optionalRequest = new HashMap<>();
        optionalRequest.put("Address", AppUtils2.buildAddressParams(requiredPaymentParams,this.consumerAddress,new HashMap<>()));
        if(this.planDetail != null && !TextUtils.isEmpty(this.planDetail.getTaxationType()))
        {
            optionalRequest.put("TaxationType", this.planDetail.getTaxationType());
        }
        presenter.submitPlanUpdate(planDetails,this.planDetail.getCountryID(),optionalRequest);
    }


    /**
     * Must run during onCreate, before openEditAddress can launch, so edit results reach
     * onAddressEdited.
     */
    private void registerActivityResult() {
        activityResultLauncher.setOnActivityResult(result -> onAddressEdited(result));
    }

    private void onSubmitClicked(final View view) {
        submitPayment();
    }
}
