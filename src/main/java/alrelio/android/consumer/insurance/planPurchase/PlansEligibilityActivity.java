/*
 * A screen that checks whether a product qualifies for a chosen plan and then starts its purchase.
 * initView reads the plan group, plan and product from the intent, sets up the cost field and
 * either jumps straight to plan customisation or builds eligibilityPresenter and asks
 * purchasePresenter for the default device. The view callbacks showProduct and showPlanGroups then
 * fill in the purchase date and cost, set isEligible and reset selectedPlans. onNext then runs one
 * of three paths: an eligibility check, a new eligibility request, or a purchase-config fetch
 * whose results come back through deliverResult. These callbacks share planDetail, quanoLio,
 * purchaseDate, selectedPlans and the date and eligibility flags.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bumptech.glide.RequestManager;

import app.binding.ProgressCardBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.common.PlanUtilsKt;

import app.map.BaseBindingActivity;
import app.insurance.ui.PurchaseEligibilityPresenter;
import app.insurance.ui.PurchaseEligibilityView;
import app.jalnotix.PlanPurchasePresenter;
import app.jalnotix.PlanResultListener;
import app.di2.ActivityComponent;
import ui.picker.DatePickerFragment;

import config.AppConfig;
import storage.ConfigStore;
import logging.Logger;
import currency.CurrencyTextWatcher;
import currency.CurrencyFieldUtils;
import currency.TextChangeListener;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPurchaseConfig;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

/**
 * Acts as the view for PurchaseEligibilityPresenter and as the listener for the date picker, the
 * location sheet and PlanPurchasePresenter results, so most of its public methods are callbacks
 * and not entry points.
 */
public class PlansEligibilityActivity extends BaseBindingActivity<ProgressCardBinding> implements PurchaseEligibilityView, DatePickerFragment.DatePickerListener, SelectLocationBottomSheet.OnLocationSelectedListener, PlanResultListener {

   /**
    * The product being protected; it is read from the extras and replaced in showProduct, and its
    * date of purchase and purchase cost are written back here before requests are sent.
    */
   private QuanoLio quanoLio;

   RequestManager imageLoader;

   /**
    * Neither field is assigned in this class; purchasePresenter must already be set when initView
    * calls fetchDefaultDevice and when setPlansAvailable logs.
    */
   ReadDeviceUtils deviceUtils;   PurchaseEligibilityPresenter purchasePresenter;

   /**
    * Created near the end of initView, after the early exits, so it is absent when initView
    * finishes the screen early; showProduct, deliverResult and onLocationSelected use it without a
    * check.
    */
   private PlanPurchasePresenter eligibilityPresenter;

   private CompoundButton.OnCheckedChangeListener planSwitchListener;
   /**
    * Keyed by plan ID. Every put in this class uses the current planDetail's ID, which
    * showPlanGroups keeps unchanged when it swaps the instance, so the map holds at most one plan.
    */
   @SuppressLint("UseSparseArrays") private final HashMap<Integer, PlanDetail> selectedPlans = new HashMap<>();

   private PlanDetail planDetail;
   private PlanGroup planGroup;
   /**
    * Read from the IsCustomizablePlan extra; when true, this screen collects the purchase date and
    * hands off to PlanCustomizationActivity instead of fetching a purchase config.
    */
   private boolean isCustomizablePlan = false;
   /**
    * Stays true until showProduct finds a usable date or decides none is needed; setDateOfPurchase
    * opens the picker only while it is true.
    */
   private boolean isPurchaseDateRequired = true;
   /**
    * Set only by showPlanGroups; onNext uses it to decide whether a cost plan needs another
    * eligibility request.
    */
   private boolean isEligible = false;
   /**
    * Null until a date is picked or parsed in showProduct; hasPurchaseDate treats a non-null value
    * as a known date.
    */
   private Calendar purchaseDate;
   /**
    * Taken from the first plan of the group in readIntentExtras, and otherwise left at 0; it is
    * sent with every eligibility request.
    */
   int countryId = 0;
   /**
    * Empty until setupCostInput sets it; every getAmount and setAmount call on the cost field
    * passes it.
    */
   private String currencySymbol = "";

   /**
    * Writes the extras under the keys that readIntentExtras reads back, so a key renamed here must
    * be renamed there too. The flow extra is not read in this class.
    */
   public static Intent createIntent(Context context, PlanGroup planGroup, PlanDetail planDetail, QuanoLio quanoLio, String previousScreen) {
      Intent intent = new Intent(context, PlansEligibilityActivity.class);
      intent.putExtra("planGroup", planGroup);
      intent.putExtra("QuanoLio", quanoLio);

      intent.putExtra("PlanDetails", planDetail);
      intent.putExtra("flow", previousScreen);

      return SecurityUtilsKt.wrapIntentForSecurity(intent);
   }

   /**
    * Builds on createIntent and adds the flag that readIntentExtras loads into isCustomizablePlan;
    * the result goes through the security wrapper again.
    */
   public static Intent createCustomizableIntent(Context context, PlanGroup planGroup, PlanDetail planDetail, QuanoLio product, boolean isCustomizable, String previousScreen) {
      Intent intent = createIntent(context, planGroup, planDetail, product, previousScreen);
      intent.putExtra("IsCustomizablePlan", isCustomizable);
      return SecurityUtilsKt.wrapIntentForSecurity(intent);
   }

   /**
    * The deepLinkInfo map is read back from the intent by getSerializableCompact when opening
    * customisation and when logging eligibility and purchase review.
    */
   public static Intent createDeeplinkIntent(Context context, PlanGroup planGroup, PlanDetail planDetail, QuanoLio product, boolean isCustomizable, String previousScreen, HashMap<String, String> deepLinkInfo) {
      Intent intent = createCustomizableIntent(context, planGroup, planDetail, product, isCustomizable, previousScreen);
      intent.putExtra("deeplinkData", deepLinkInfo);
      return SecurityUtilsKt.wrapIntentForSecurity(intent);
   }

   /**
    * Sends the consumer, the product's ID, storage, RAM and finished-good ID, countryId from the
    * plan group and the given cost. The date is formatted with milliseconds and a zone offset, the
    * same pattern getPurchaseDateString uses.
    */
   private void requestPurchaseEligibility(Calendar purchaseDate, double purchaseCost) {
      purchasePresenter.fetchEligiblePlans(alrelioPref.getConsumerID(), quanoLio.getQuanoLioID(), DateUtils2.formatCalendar(purchaseDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false), quanoLio.getStorageCapacity(), quanoLio.getRAM(), quanoLio.getFinishedGoodID(), countryId, this, purchaseCost);
   }

   private void readIntentExtras() {
      // The extras are read after the factory's wrapping is undone.
      SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
      Bundle bnd = getIntent().getExtras();
      if (bnd != null) {
         planGroup = bnd.getParcelable("planGroup");
         // countryId is read only when the group has a non-empty plan list; otherwise it stays 0.
         if (planGroup != null && planGroup.getPlanObject() != null && !planGroup.getPlanObject().isEmpty()) {
            countryId = planGroup.getPlanObject().get(0).getCountryID();
         }

         planDetail = bnd.getParcelable("PlanDetails");
         quanoLio = bnd.getParcelable("QuanoLio");
         isCustomizablePlan = bnd.getBoolean("IsCustomizablePlan", false);
      }
   }

   /**
    * Returns an empty string when neither the product's date flag nor a picked date exists;
    * callers store that result as the product's date of purchase.
    */
   private String getPurchaseDateString() {
      return hasPurchaseDate() ? DateUtils2.formatCalendar(purchaseDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false) : "";
   }

   // Rejects input once the entered cost no longer matches up to 7 digits and one decimal place
   class CostInputFilter implements InputFilter {
      /**
       * Three alternatives: up to seven digits with an optional dot and at most one decimal, the
       * empty string, or a lone dot. For example "1234567.5", "12." and "" match, while "12345678"
       * and "12.34" do not.
       */
      Pattern pattern = Pattern.compile("[0-9]{0,7}+((\\.[0-9]{0,1})?)||(\\.)?");

      public CostInputFilter() {
      }

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         // The check reads the amount already in the field, not source, so an edit is refused only
         // when the current amount fails the pattern. Returning "" drops the incoming characters,
         // and null keeps them unchanged.
         Matcher matcher = pattern.matcher(CurrencyFieldUtils.getAmount(binding.editText1, currencySymbol));
         if (!matcher.matches()) {
            return "";
         }

         return null;
      }
   }

   /**
    * The filter is installed before the symbol is computed, but it reads currencySymbol at call
    * time, so it sees the value set on the next line. The symbol follows the app's configured
    * country, not countryId.
    */
   private void setupCostInput() {
      binding.editText1.setFilters(new InputFilter[]{new CostInputFilter()});

      currencySymbol = CurrencyFormatHelper.getLocalCurrencySymbol(context, AppConfigHelper.getCountryId());
      CurrencyTextWatcher watcher = new CurrencyTextWatcher(binding.editText1, currencySymbol, new TextChangeListener() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // Each edit re-evaluates the Next button; initView adds a second watcher that does the
            // same unless the text contains HTML tags.
            updateNextButton();
         }
      });

      binding.editText1.addTextChangedListener(watcher);
   }

   /**
    * A product that already has a positive cost counts as valid without input when the plan does
    * not require the cost check. Otherwise the typed amount, without its symbol, must pass
    * AppUtils.isAboveLimit.
    */
   private boolean isCostInputValid() {
      if (quanoLio != null && quanoLio.getProductPurchaseCost() > 0 && !PlanUtilsKt.hasProductPurchaseCostCheck(planDetail)) {
         return true;
      }

      String enteredValue = CurrencyFieldUtils.getAmount(binding.editText1, currencySymbol);
      return AppUtils.isAboveLimit(enteredValue);
   }

   /**
    * Adds or removes the current plan by ID, then refreshes the button text from the new total.
    */
   private void onPlanToggled(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
         selectedPlans.put(planDetail.getPlanID(), planDetail);
         updateActionButton();
      } else {
         selectedPlans.remove(planDetail.getPlanID());
         updateActionButton();
      }
   }

   private void bindPlanToggleListener() {
      planSwitchListener = this::onPlanToggled;
   }

   /**
    * True either when the product reports an existing date of purchase or when a date has been
    * picked or parsed here.
    */
   private boolean hasPurchaseDate() {
      return (quanoLio != null && quanoLio.hasDopExists()) || purchaseDate != null;
   }

   private boolean isPurchaseInputValid() {
      // Each condition applies only when the plan demands it. For example, a plan with a date
      // check but no cost check and no known date gives false, while a plan with neither check
      // always gives true.
      return (!PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) || hasPurchaseDate()) && (!PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) || isCostInputValid());
   }

   /**
    * Copies a typed cost onto the product, then either opens customisation or asks
    * eligibilityPresenter for the plan's purchase config.
    */
   private void proceedToPurchase() {
      sessionManager.trackClick(binding.button1, getScreenName(), flow);
      if (PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) && !TextUtils.isEmpty(CurrencyFieldUtils.getAmount(binding.editText1, currencySymbol))) {
         // parseDouble throws on text that is not a number, such as a lone ".", which the input
         // filter allows.
         double cost = Double.parseDouble(CurrencyFieldUtils.getAmount(binding.editText1, currencySymbol));
         quanoLio.setProductPurchaseCost(cost);
      }

      if (isCustomizablePlan) {
         if (quanoLio != null && !quanoLio.hasDopExists()) {
            // Only fills the date when the product has none of its own, so an existing date is not
            // overwritten.
            quanoLio.setDateOfPurchase(getPurchaseDateString());
         }
         startActivity(PlanCustomizationActivity.createIntent(context, planGroup, planDetail, quanoLio, "Buy a Plan", (HashMap<String, String>) GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class)));
      } else {
         eligibilityPresenter.fetchPurchaseConfig(planDetail.getCountryID(), planDetail.getPlanID(), quanoLio.getProductSubCategoryID());
      }
   }

   /**
    * Only toggles visibility; the button's label is chosen by updateActionButton and onResume.
    */
   private void updateNextButton() {
      if (planDetail != null && isPurchaseInputValid()) {
         binding.button1.setVisibility(View.VISIBLE);
      } else {
         binding.button1.setVisibility(View.GONE);
      }
   }

   @SuppressLint("SetTextI18n")
   private void showPlanDetails(PlanGroup planGroup) {
      // The stored planDetail takes precedence; the group's first plan is used only when it is
      // null.
      PlanDetail planDetail = this.planDetail != null ? this.planDetail : planGroup != null ? planGroup.getPlanObject().get(0) : null;
      if (planDetail == null) return;

      binding.includedBinding.textView4.setText(planDetail.getPlanHeader());
      binding.includedBinding.textView2.setText(WordUtils.fromHtml(planDetail.getPlanDescription()));

      // A zero price leaves textView5 with whatever text it already had.
      if(planDetail.getFinalPrice() != 0) {
         String Currency = CurrencyFormatHelper.formatCurrency(context, planDetail.getCountryID(), planDetail.getCurrencyCode(), planDetail.getFinalPrice());
         binding.includedBinding.textView5.setText(Currency);
      }
      binding.includedBinding.textView2.setText(planDetail.getPlanValidity());
      imageLoader.load(planDetail.getPlanImage()).into(binding.includedBinding.imageView2);

      // The disclaimer view is only ever made visible here, never hidden again.
      String notes = PlanUtilsKt.getInsurerDisclaimer(planDetail);
      if (!TextUtils.isEmpty(notes)) {
         binding.includedBinding.textView3.setVisibility(View.VISIBLE);
         binding.includedBinding.textView3.setText(notes);
      }
   }

   private void showDatePicker() {
      if (AppConfig.useNewDatePicker) {
         // Both branches pass this activity, which implements the fragment's listener, so a chosen
         // date arrives in onDateSelected.
         DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(this, getString(R.string.select_device_purchase_date));
         datePickerFragment.show(getSupportFragmentManager(), "selectDate");
      } else {
         DatePickerFragment datePicker = DatePickerFragment.newInstance(this, getString(R.string.select_device_purchase_date));
         datePicker.show(getSupportFragmentManager(), "selectDate");
      }
   }

   private void updateActionButton() {
      // Prices are added and truncated to int at each step, so 99.5 and 49.9 give 99 and then 148.
      // A single plan priced 0.5 gives 0 and keeps the check-eligibility label.
      int totalAmountToPay = 0;
      int country = 0;
      for (PlanDetail detail : selectedPlans.values()) {
         Logger.log("" + totalAmountToPay);
         totalAmountToPay = (int) (totalAmountToPay + detail.getFinalPrice());
         if (country == 0) {
            country = detail.getCountryID() != 0 ? detail.getCountryID() : country;
         }
      }

      // A positive total means a plan is selected and priced; with lockPurchaseInput on, the cost
      // field and the date row also stop accepting input.
      if (totalAmountToPay > 0) {
         if (AppConfig.lockPurchaseInput) {
            binding.editText1.setEnabled(false);
            binding.relativeLayout1.setOnClickListener(null);
         }
         binding.button1.setText(getString(R.string.protect_this_device_button_text));
      } else {
         binding.button1.setText(getString(R.string.check_eligibility));
      }
   }

   private void submitPurchaseDetails() {
      // Does nothing unless isPurchaseInputValid holds, so a tap with a missing date or cost sends
      // no request.
      if (isPurchaseInputValid()) {
         String purchaseDate = DateUtils2.formatCalendar(this.purchaseDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false);
         // Stays 0 for plans without the cost check, and that 0 is what the eligibility request
         // receives.
         double purchaseCost = 0;
         quanoLio.setDateOfPurchase(getPurchaseDateString());
         eligibilityPresenter.setPurchaseDate(purchaseDate);

         if (PlanUtilsKt.hasProductPurchaseCostCheck(planDetail)) {
            purchaseCost = Double.parseDouble(CurrencyFieldUtils.getAmount(binding.editText1, currencySymbol));
            quanoLio.setProductPurchaseCost(purchaseCost);
            eligibilityPresenter.setPurchaseCost(String.valueOf(purchaseCost));
         }

         requestPurchaseEligibility(this.purchaseDate, purchaseCost);
      }
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Everything else in the screen, including the early exit for missing extras, starts from
      // initView.
      initView();
   }

   @Override public void onBackPressed() {
      super.onBackPressed();
      overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
   }

   @Override protected void onDestroy() {
      if(purchasePresenter != null){
         // Detached before super.onDestroy so the presenter stops calling back into this activity.
         purchasePresenter.detachView();
      }
      super.onDestroy();
   }

   @Override protected void onResume() {
      super.onResume();
      // A customisable plan always shows the protect label, with visibility recomputed on return;
      // otherwise the check label is restored only while nothing is selected.
      if (isCustomizablePlan) {
         binding.button1.setVisibility(isPurchaseInputValid() ? View.VISIBLE : View.GONE);
         binding.button1.setText(getString(R.string.protect_this_device_button_text));
      } else if (selectedPlans.size() == 0) {
         binding.button1.setText(getString(R.string.check_eligibility));
      }
   }

   @Override public void showProduct(QuanoLio product) {
      // The presenter receives the product before the null check, so it is given null too when the
      // lookup fails.
      this.quanoLio = product;
      eligibilityPresenter.setQuanoLio(product);
      if (product == null) {
         showToastMessage(getString(R.string.something_went_wrong), true);
         finish();
         return;
      }

      String purchaseDateString = product.getDateOfPurchase();
      // The product's own date is used first; only when it has no date flag and an empty or null
      // date does the stored DateOfPurchase config apply, with an empty default.
      if (!product.hasDopExists() && (purchaseDateString == null || purchaseDateString.isEmpty())) {
         purchaseDateString = ConfigStore.getConfigString("DateOfPurchase", "");
      } else {
         isPurchaseDateRequired = false;
      }

      if (PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) || PlanUtilsKt.hasProductPurchaseCostCheck(planDetail)) {
         // purchaseDateString is non-null here: when the product flag is false, a null value was
         // already replaced by the config string.
         if (product.hasDopExists() || !purchaseDateString.equals("")) {
            purchaseDate = DateUtils2.parseDate(purchaseDateString, context);
            String formattedDate = getPurchaseDateString();
            quanoLio.setDateOfPurchase(formattedDate);
            isPurchaseDateRequired = false;
            binding.relativeLayout2.setVisibility(View.GONE);
            String displayDate = DateUtils2.reformatDate(formattedDate, "dd MMM yyyy", context);
            binding.textView1.setText(displayDate);
            binding.textView1.setVisibility(View.VISIBLE);

            // For customisable plans the request is left to the later customisation flow; here
            // only the date is stored and shown.
            if (!isCustomizablePlan && isPurchaseInputValid()) {
               // A cost of zero or less is sent as 0.
               requestPurchaseEligibility(purchaseDate, product.getProductPurchaseCost() > 0 ? product.getProductPurchaseCost() : 0);
            }
         } else {
            isPurchaseDateRequired = true;
         }
      } else {
         isPurchaseDateRequired = false;
         // Plans with neither check skip the date prompt and request eligibility at once.
         requestPurchaseEligibility(purchaseDate, product.getProductPurchaseCost() > 0 ? product.getProductPurchaseCost() : 0);
      }

      // The date row hides when the plan hides the purchase date and no date is needed, or when
      // the product already has one; otherwise it shows only for plans with a date check. It then
      // fades in over one second.
      binding.relativeLayout1.setVisibility((!isPurchaseDateRequired && planDetail != null && planDetail.isHideDevicePurchaseDate()) || product.isDopExists() ? View.GONE : PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) ? View.VISIBLE : View.GONE);
      binding.relativeLayout1.setAlpha(0);
      binding.relativeLayout1.animate().alpha(1f).setDuration(1000).start();

      if (PlanUtilsKt.hasProductPurchaseCostCheck(planDetail)) {
         binding.linearLayout1.setVisibility(View.VISIBLE);
         // A product with a positive cost gets a locked field pre-filled with that cost; otherwise
         // the user types it.
         binding.editText1.setEnabled(product.getProductPurchaseCost() > 0 ? false : true);
         if (product.getProductPurchaseCost() > 0) {
            CurrencyFieldUtils.setAmount(binding.editText1, currencySymbol, String.valueOf(product.getProductPurchaseCost()));
         }
      } else binding.linearLayout1.setVisibility(View.GONE);

      // The presenter receives the raw date string, which may be the config fallback, the cost as
      // text, and whether a date still has to be supplied.
      eligibilityPresenter.setPurchaseDate(purchaseDateString);
      eligibilityPresenter.setPurchaseCost(String.valueOf(product.getProductPurchaseCost()));
      eligibilityPresenter.setUploadRequired(isPurchaseDateRequired);
   }

   @Override public void initView() {

      // Extras must be read before the null check below and before any isPurchaseInputValid call,
      // which reads planDetail and quanoLio.
      readIntentExtras();
      // Runs before the early exit, so the cost field is set up even when the screen finishes at
      // once.
      setupCostInput();
      // Without a plan group and plan the screen cannot show anything, so it shows an error toast
      // and closes.
      if (planGroup == null || planDetail == null) {
         showToastMessage(getString(R.string.something_went_wrong), true);
         finish();
         return;
      }

      setupToolbar(getString(R.string.plan_eligibility), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
      bindPlanToggleListener();
      binding.includedBinding.imageView1.setVisibility(View.GONE);

      String dateFormat = (String) ConfigStore.getConfigValue("hawk_date_format");
      binding.textView1.setText(context.getString(R.string.select_date));

      // A customisable plan whose date and cost are already valid skips this screen: it opens
      // customisation with no transition and finishes, never creating eligibilityPresenter.
      if (isCustomizablePlan && isPurchaseInputValid()) {
         startActivity(PlanCustomizationActivity.createIntent(context, planGroup, planDetail, quanoLio, "Buy a Plan", (HashMap<String, String>) GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class)));
         overridePendingTransition(R.anim.stay, R.anim.stay);
         finish();
         return;
      } else if (isCustomizablePlan || (PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) && purchaseDate == null)) {
         binding.relativeLayout2.setVisibility(PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) ? View.GONE : View.VISIBLE);
         binding.textView4.setAlpha(0);
         binding.textView4.animate().alpha(1f).setDuration(1000).start();
         binding.button1.setVisibility(View.GONE);
      } else {
         binding.button1.setVisibility(isPurchaseInputValid() ? View.VISIBLE : View.GONE);
         binding.relativeLayout2.setVisibility(View.GONE);
      }


      eligibilityPresenter = new PlanPurchasePresenter(quanoLio, this, this, planGroup, planDetail);
      purchasePresenter.fetchDefaultDevice(alrelioPref.getConsumerID(), deviceUtils);
      binding.relativeLayout1.setOnClickListener(this::setDateOfPurchase);
      binding.button1.setOnClickListener(this::onNext);
      binding.editText1.addTextChangedListener(new TextWatcher() {
         @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override public void afterTextChanged(Editable s) {

            // Text containing HTML tags skips this watcher's update; the CurrencyTextWatcher
            // listener still runs.
            boolean containsHtml = SecurityUtilsKt.hasHTMLTags(s.toString(), PlansEligibilityActivity.this);

            if (containsHtml) {
               return;
            }

            onCostTextChanged(s);
         }
      });
   }

   @Override public void showPlanGroups(ArrayList<PlanGroup> planGroups) {
      int position = -1;
      // An empty result means the plan is not offered for this product; position stays -1, so
      // selectedPlans ends up empty.
      if (planGroups.size() == 0) {
         isEligible = false;
         showPlanDetails(planGroup);
         binding.linearLayout4.setVisibility(View.VISIBLE);
         binding.linearLayout4.setAlpha(0.6f);
         binding.textView3.setText(String.format(getString(R.string.model_not_eligible), quanoLio.getModelNo()));
         binding.linearLayout2.setVisibility(View.VISIBLE);
         setPlansAvailable(false);
      } else {
         //Get position for selected plan group
         for (int ip = 0; ip < planGroups.size(); ip++) {
            // Finds the group matching the opened one and, inside it, the plan with the same ID;
            // planDetail is replaced by the returned instance, and position keeps the last
            // matching group index.
            if (planGroup.getGroup() == planGroups.get(ip).getGroup()) {
               for (PlanDetail detail : planGroups.get(ip).getPlanObject()) {
                  if (detail.getPlanID().equals(planDetail.getPlanID())) {
                     planDetail = detail;
                     position = ip;
                  }
               }
            }
         }

         showPlanDetails(planGroup);
         binding.linearLayout4.setVisibility(View.VISIBLE);
         binding.linearLayout2.setVisibility(View.VISIBLE);

         if (position > -1) {
            // Removes the matched group from the list the caller passed in.
            planGroups.remove(position);
            binding.textView3.setText(String.format(getString(R.string.model_eligible), quanoLio.getModelNo()));
            binding.linearLayout4.setAlpha(1f);
            isEligible = true;
            setPlansAvailable(true);
         } else {
            binding.textView3.setText(String.format(getString(R.string.model_not_eligible), quanoLio.getModelNo()));
            binding.linearLayout4.setAlpha(0.6f);
            isEligible = false;
            setPlansAvailable(false);
         }
      }

      // The selection is rebuilt from this result alone, so an earlier toggle is discarded.
      selectedPlans.clear();
      if (planDetail != null && position > -1) {
         Logger.log("Adding plan");
         selectedPlans.put(planDetail.getPlanID(), planDetail);
      }

      // The Next button can appear only when eligible and the inputs are valid; the label is then
      // set from the selection total.
      if (isEligible) {
         updateNextButton();
      } else {
         binding.button1.setVisibility(View.GONE);
      }

      updateActionButton();
   }

   public void onNext(View v) {
      // A customisable plan checks eligibility with the product's stored cost. A cost plan not yet
      // found eligible sends a new request with the typed cost. Every other case goes straight to
      // the purchase.
      if (isCustomizablePlan) {
         purchasePresenter.checkEligibility(planDetail != null ? planDetail.getPlanID() : 0, getPurchaseDateString(), quanoLio != null ? quanoLio.getProductPurchaseCost() : 0);
      } else if (PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) && !isEligible) {
         submitPurchaseDetails();
      } else {
         proceedToPurchase();
      }
   }

   public void setDateOfPurchase(View view) {
      sessionManager.trackClick(view, getScreenName(), flow);
      // Clicks do nothing once a date is known; otherwise purchaseDate becomes today before the
      // picker opens, so hasPurchaseDate is already true while the picker is showing, whether or
      // not a date is chosen.
      if (isPurchaseDateRequired) {
         purchaseDate = Calendar.getInstance();
         showDatePicker();
      }
   }

   public void onCostTextChanged(Editable s) {
      updateNextButton();
   }

   @Override public void onDateSelected(Calendar cal) {
      purchaseDate = cal;
      // The date is shown as dd MMM yyyy, while requests use the full timestamp pattern.
      String formattedDate = DateUtils2.formatCalendarDate(cal, "dd MMM yyyy", context);
      binding.textView1.setText(formattedDate);
      binding.relativeLayout2.setVisibility(View.GONE);

      // Customisable plans only refresh the button; all others submit at once, which requests
      // eligibility when the inputs are valid.
      if (isCustomizablePlan) {
         updateNextButton();
      } else {
         submitPurchaseDetails();
      }
   }

   @Override public void deliverResult(String resultId, HashMap<String, Object> dataMap) {
      // A null or empty ID is ignored, and IDs other than the two cases fall through with no
      // effect.
      if (TextUtils.isEmpty(resultId)) return;
      switch (resultId) {
         case "get_plan_purchase_config":
            // The value is type-checked before the cast, so a missing or wrong entry leaves the
            // purchase waiting with nothing sent.
            if (dataMap != null && dataMap.get("plan_purchase_config") != null && (dataMap.get("plan_purchase_config") instanceof PlanPurchaseConfig)) {
               PlanPurchaseConfig config = (PlanPurchaseConfig) dataMap.get("plan_purchase_config");
               planDetail.getPlanConfig().setPlanPurchaseConfig(config);
               eligibilityPresenter.setSelectedPlans(selectedPlans);
               eligibilityPresenter.setPlanDetail(planDetail);
               eligibilityPresenter.continuePurchase();
            }
            break;
         case "getPayableAmountForPlan":
            eligibilityPresenter.logPlanPurchaseReviewed((HashMap<String, String>) GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class), eligibilityPresenter.resolveZipcode());
            if (dataMap != null) {
               // For a product named X and a plan named Y the description becomes "Plan Purchase -
               // X, Y"; a missing planName shows as "null".
               dataMap.put("PaymentDescription", "Plan Purchase - " + quanoLio.getQuanoLioName() + ", " + dataMap.get("planName"));
               // A new list copy of the selected plans is added to the map before it is forwarded.
               dataMap.put("PlanArray", new ArrayList<>(selectedPlans.values()));
               eligibilityPresenter.forwardRequest(dataMap);
            }
            break;
      }
   }

   @Override
   public void onLocationSelected(State state, String zipcode) {
      // A null state is sent as code -1, with the zipcode unchanged.
      eligibilityPresenter.setLocation(state != null ? state.getStateCode() : -1, zipcode);
   }

   @Override public void showProgress() {
      binding.frameLayout1.setVisibility(View.VISIBLE);
   }

   @Override public void hideProgress() {
      binding.frameLayout1.setVisibility(View.GONE);
   }

   @Override public void showToastMessage(String message,boolean isFailure) {
      alrelioToast(message, Toast.LENGTH_SHORT,isFailure);
   }

   @Override public void showPurchaseEligibility(PurchaseEligibility eligibility) {
      // A null eligibility counts as refused, and the bottom sheet then shows an empty message.
      if(eligibility != null && eligibility.isPurchasedAllowed()) {
         proceedToPurchase();
         setPlansAvailable(true);
      } else {
         setPlansAvailable(false);
         alrelioBottomSheet("", eligibility != null ? eligibility.getMessage() : "",
                 getString(R.string.okay), null, true);
      }
   }

   @Override
   public void setPlansAvailable(boolean isAvailable) {
      // Only logs the outcome with the deep-link data, product and plan; it changes nothing on
      // screen.
      purchasePresenter.logEligibilityCheck((HashMap<String, String>) GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class), quanoLio, planDetail, isAvailable);
   }

   @Override
   protected BaseView getBaseView() {
      return this;
   }

   @Override
   protected String getBrand() {
      // Null when no product has been loaded.
      return quanoLio != null ? quanoLio.getBrandName() : null;
   }

   @Override
   protected String getCategory() {
      return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_plans_eligibility;
   }

   @Override
   protected String getScreenName() {
      return "Detail Confirmation";
   }

   @Override
   protected void callDependencyInjector(ActivityComponent component) {
      component.injectPlansEligibilityActivity(this);
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Adds nothing to the bundle beyond what the superclass writes.
      super.onSaveInstanceState(outState);
   }
}
