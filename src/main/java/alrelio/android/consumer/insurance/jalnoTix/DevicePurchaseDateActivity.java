/*
 * Collects a device's purchase date, and optionally an invoice amount, bill photos and agreement
 * to plan terms, before passing control to a plan activation, eligibility or follow-up flow.
 * onCreate reads the plan groups, optional product and screen tag from the intent, derives the
 * requirement flags from the plan groups and builds the activation presenter, then initView fills
 * the toolbar, amount field, product data, terms text and bills list. Picking a date starts an
 * eligibility check whose answer returns through deliverResult and sets dateSelected. Each input
 * change ends in updateSubmitButton, which asks isSubmitEnabled, and goToJalnoTix checks the same
 * rule again before branching on screenTag.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.DevicePurchaseInvoiceBinding;

import app.map.BaseBindingActivity;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;

import app.presenter.PageChangeListener;

import app.insurance.plans.QuanoLioPresenter;
import app.insurance.plans.PlanDocumentView;

import app.common.AlrelioApi;
import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.common.DisposableManager;
import app.common.PermissionUtils2;
import app.common.PlanUtilsKt;

import app.claim.QuadaRoPresenter;

import app.di2.ActivityComponent;

import ui.picker.DatePickerFragment;

import app.documents.ButtonClickHandler;

import alveria.BillDocumentPresenter;
import alveria.DocumentsAdapter;

import config.AppConfig;
import config.AppPermissions;

import storage.ConfigStore;

import logging.Logger;

import currency.CurrencyFieldUtils;
import currency.CurrencyTextWatcher;
import currency.TextChangeListener;


import oneplus.consumer.android.R;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for plan documents and product data, the date picker's listener, the receiver
 * of presenter results through deliverResult, and the location sheet's listener, whose choice is
 * forwarded to the activation presenter.
 */
public class DevicePurchaseDateActivity extends BaseBindingActivity<DevicePurchaseInvoiceBinding> implements PlanDocumentView,
        DatePickerFragment.DatePickerListener, PlanResultListener, SelectLocationBottomSheet.OnLocationSelectedListener {
    ReadDeviceUtils deviceUtils;
    /**
     * Not assigned in this class, yet loadActivePlan, initView and goToJalnoTix call it without a
     * null check on the paths that use it; only onDestroy checks it for null.
     */
    QuanoLioPresenter eligibilityPresenter;
    /**
     * Built in initPresenter, which runs only when the intent has extras; most methods use it
     * without a null check.
     */
    JalnoTixPresenter activationPresenter;
    /**
     * Replaced by the intent extra, which is null when that extra is missing; of the users, only
     * the case 1 branch of goToJalnoTix checks for null.
     */
    private ArrayList<PlanGroup> planGroups = new ArrayList<>();
    /**
     * Present only when the screen was opened through createIntentWithProduct or after
     * showProductSummary stores the product it receives.
     */
    private QuanoLio quanoLio;
    /**
     * Plan details that carry a date-of-purchase field, refreshed by checkPurchaseDateCompleted;
     * the first entry is the plan used for eligibility checks.
     */
    private List<PlanDetail> planDetails = new ArrayList<>();
    /**
     * Image loader handed to each DocumentsAdapter built for the bills list.
     */
    RequestManager requestManager;
    /**
     * The tags handled here are 1, 2, 11 and 15. Any other value takes the default paths in
     * updateSubmitButton and goToJalnoTix.
     */
    private int screenTag = 0;
    /**
     * Starts true, so submission is blocked by the terms only after loadActivePlan clears it;
     * changeToggle flips it on each checkbox click.
     */
    private boolean termsAccepted = true;
    /**
     * Set to false once a date from the product or storage is shown. setDateOfPurchase then
     * ignores taps, and a failed eligibility check leaves the shown date in place.
     */
    private boolean dateEditable = true;
    /**
     * True only while no product came in the intent. It selects fetching the consumer's default
     * device in initView and permits storing the purchase date in ConfigStore.
     */
    private boolean persistDate = true;
    /**
     * Local currency symbol, used both to format the amount field and to strip it back to a plain
     * number.
     */
    private String amountKey = "";
    private boolean amountRequired = false;
    /**
     * Set to true only by a passed eligibility check, a skipped check, screen tag 15 or a date
     * taken from the product or storage.
     */
    private boolean dateSelected = false;
    private boolean skipEligibilityCheck = false;
    private boolean requiresBills = false;
    private boolean useProductPurchaseDate = false;
    private boolean hasDateRequirement = false;
    /**
     * Created only when requiresBills is true, in initView.
     */
    BillDocumentPresenter billDocumentPresenter;
    /**
     * Rebuilt by refreshAttachmentPaths and handed to the adapter; it holds one extra leading
     * entry for the add tile.
     */
    private ArrayList<String> attachmentPaths = new ArrayList<>();
    private ArrayList<AttachFile> attachFiles = new ArrayList<>();
    /**
     * Holds the date in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ when set from the picker, or the
     * product's or stored value as given.
     */
    private String purchaseDate;
    /**
     * Created as a field initializer, so the launcher exists before onCreate runs; its callback is
     * attached later in registerActivityResultCallbacks.
     */
    private final CommonActivityResult<Intent, ActivityResult> cameraResultLauncher =
            CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> showImageLauncher =
            CommonActivityResult.registerActivityForResult(this);

    /**
     * Opening the screen with a product makes readIntentExtras set persistDate to false, so
     * initView uses this product directly instead of fetching the default device.
     */
    public static Intent createIntentWithProduct(Context context, QuanoLio prod,
                                                 ArrayList<PlanGroup> planDetailList, int tag, String flow) {
        Intent intent = new Intent(context, DevicePurchaseDateActivity.class);
        intent.putExtra("planGroups", planDetailList);
        intent.putExtra("QuanoLio", prod);
        intent.putExtra("screenTag", tag);
        intent.putExtra("flow", flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);

    }

    /**
     * Always draws the terms text first. When terms are required and a first plan detail exists,
     * it hides the button until the checkbox is ticked and requests that plan's documents, which
     * return through showPlanDocuments.
     */
    private void loadActivePlan() {
        // With no documents yet, only the general terms link is placed.
        showPlanDocuments(null);
        if(AppConfig.requireTermsAcceptance && PlanUtilsKt.getFirstPlanDetail(planGroups)!=null) {
            binding.rlTermsAndConsCondition.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.GONE);
            updateDividerVisibility();
            // Forces the user to tick the checkbox, because isSubmitEnabled returns termsAccepted
            // as its last rule.
            termsAccepted = false;
            binding.cbTerms.setChecked(false);
            binding.btnNext.setBackgroundResource(R.drawable.disabled_corner_radius);
            eligibilityPresenter.fetchPlanDocument(PlanUtilsKt.getFirstPlanDetail(planGroups).getPlanID());
        }
    }

    private void registerActivityResultCallbacks() {
        cameraResultLauncher.setOnActivityResult(this::onCameraResult);
        showImageLauncher.setOnActivityResult(this::onShowImageResult);
    }

    /**
     * The extras are read only after the secure wrapper is undone. initPresenter must run before
     * checkPurchaseDateCompleted, which calls the presenter. With no extras, neither step runs and
     * activationPresenter stays null.
     */
    private void readIntentExtras() {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            screenTag = bundle.getInt("screenTag");
            planGroups = bundle.getParcelableArrayList("planGroups");
            quanoLio = bundle.getParcelable("QuanoLio");
            amountKey = CurrencyFormatHelper.getLocalCurrencySymbol(context, AppConfigHelper.getCountryId());
            if(quanoLio!=null){
                persistDate = false;
            }
            initPresenter();
            checkPurchaseDateCompleted();
        }
    }

    /**
     * Matches either the remote path or the local path, ignoring case. Because && binds tighter
     * than ||, each side requires a non-empty path. The loop does not stop, so the last match
     * wins. An empty filePath, such as the add tile's "", returns null.
     */
    private AttachFile findAttachFile(String filePath) {
        AttachFile result = null;
        if (!TextUtils.isEmpty(filePath)) {
            for (AttachFile attachFile : attachFiles) {
                if (!TextUtils.isEmpty(attachFile.getFilePath())
                        && attachFile.getFilePath().equalsIgnoreCase(filePath)
                        || !TextUtils.isEmpty(attachFile.getLocalFilePath())
                        && attachFile.getLocalFilePath().equalsIgnoreCase(filePath)) {
                    result = attachFile;
                }
            }
        }
        return result;
    }

    /**
     * Only the "delete" action, in any case, changes the list. The list is redrawn even when no
     * file matched.
     */
    private void handleAttachAction(String action, String filePath) {
        if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("delete") && !TextUtils.isEmpty(filePath)) {
            AttachFile attachFile = findAttachFile(filePath);
            if (attachFile != null) {
                if (attachFiles != null) {
                    attachFiles.remove(attachFile);
                }
            }
            refreshAttachmentPaths();
        }
    }

    /**
     * The filter screens typed input, and the watcher formats the currency text; after each change
     * the button is re-evaluated, because the amount rule in isSubmitEnabled depends on the field.
     */
    private void setupAmountField() {
        binding.etDeviceInvoice.setFilters(new InputFilter[]{new AmountInputFilter()});
        CurrencyTextWatcher textWatcher = new CurrencyTextWatcher(binding.etDeviceInvoice, amountKey, new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        binding.etDeviceInvoice.addTextChangedListener(textWatcher);
    }

    /**
     * The picture is read from a static field of ImageUtilityActivity, not from the result intent.
     * A successful upload answers with the addProductDocumets tag, which refetches the bills list.
     */
    private void onCameraResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            Bitmap bitmap = ImageUtilityActivity.resultBitmap;
            if (bitmap != null) {
                billDocumentPresenter.uploadBill(bitmap, quanoLio, alrelioPref);
            } else {
                showToastMessage(getString(R.string.unable_to_get_image), true);
            }
        }
    }

    /**
     * The image viewer reports back an action and the path of the image it showed, which
     * handleAttachAction uses to drop a deleted bill.
     */
    private void onShowImageResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                String action = data.getStringExtra("action");
                String filePath = data.getStringExtra("image");
                handleAttachAction(action, filePath);
            }
        }
    }

    /**
     * The item is the path string shown on the tile. For the add tile "" finds no file, so only
     * real bills open the viewer.
     */
    private void onAttachmentClicked(View view, Object item) {
        AttachFile attachFile = findAttachFile(item.toString());
        if (attachFile != null) {
            openImageViewer(item.toString(), attachFile.getQuanoLioDocumentID(), view);
        }
    }

    /**
     * A new list is made each time, and setupBillsList builds a fresh adapter around it instead of
     * updating the old one.
     */
    private void refreshAttachmentPaths() {
        attachmentPaths = new ArrayList<>();
        // Position 0 is the tile that adds a new bill.
        attachmentPaths.add(0, "");
        for (AttachFile attachFile : attachFiles) {
            if (!TextUtils.isEmpty(attachFile.getFilePath())) {
                attachmentPaths.add(attachFile.getFilePath());
            } else {
                attachmentPaths.add(attachFile.getLocalFilePath());
            }
        }
        setupBillsList();
    }

    /**
     * Opens the document in a custom tab titled with the first plan's header; a null document or
     * empty URL does nothing.
     */
    private void openPlanDocument(PlanDocument document) {
        if (document != null && !TextUtils.isEmpty(document.getDocumentURL())) {
            CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, document.getDocumentURL(), PlanUtilsKt.getFirstPlanDetail(planGroups).getPlanHeader(),
                    false, null);
            customTabsHelper.launchCustomTab();
        }
    }

    /**
     * Loads the presenter with the product, date and cost, then either checks eligibility or moves
     * straight to the next step.
     */
    private void submitPurchaseDate() {
        activationPresenter.clearMirrorTestIds();
        activationPresenter.setQuanoLio(quanoLio);
        activationPresenter.setDateOfPurchase(purchaseDate);
        // Example: when the amount is required and the field yields "1250.5", the cost is 1250.5.
        // When the amount is not required, the cost is 0 even if the product has a stored cost.
        double cost = amountRequired && !TextUtils.isEmpty(CurrencyFieldUtils.getAmount(binding.etDeviceInvoice, amountKey)) ?
                Double.parseDouble(CurrencyFieldUtils.getAmount(binding.etDeviceInvoice, amountKey)) : 0;
        activationPresenter.setProductCost(cost);
        // With terms required and a date requirement, eligibility is checked again with the
        // entered cost before moving on; otherwise the presenter moves straight to the next step.
        if(AppConfig.requireTermsAcceptance && hasDateRequirement){
            activationPresenter.checkEligibility(planDetails.get(0), purchaseDate, false, true, cost);
        }
        else {
            activationPresenter.proceedToNextStep();
        }
    }

    /**
     * For screen tag 11, a product that already has a purchase date skips this screen: the
     * activity finishes and the presenter moves on with that date. The plan details used for
     * eligibility are refreshed in every case.
     */
    private void checkPurchaseDateCompleted() {
        if (screenTag == 11 && quanoLio != null && !TextUtils.isEmpty(quanoLio.getDateOfPurchase()) && !useProductPurchaseDate) {
            finish();
            purchaseDate = quanoLio.getDateOfPurchase();
            activationPresenter.proceedToNextStep();
        }
        planDetails = PlanUtilsKt.filterDateOfPurchaseDetails(planGroups);
    }

    /**
     * Hides purchase-source hints according to app configuration. Screen tag 2 or a device on the
     * blocked list hides the store and seller hints too. It runs after setupPurchaseInstructions
     * in initView, so the hiding applies to the text set there.
     */
    private void applyScreenVisibility() {
        if (AppConfig.hideAmazonOptions) {
            binding.tvBoughtFromAmazonTitle.setVisibility(View.GONE);
            binding.tvBoughtFromAmazon.setVisibility(View.GONE);
        }
        if (AppConfig.hideSellerOptions) {
            binding.tvBoughtFromSeller.setVisibility(View.GONE);
            binding.tvBoughtFromOtherSeller.setVisibility(View.GONE);
        }
        if (AppConfig.hideStoreOptions || AppConfig.hideStoreAndSeller || AppConfig.hideRetailOptions
                || AppConfig.hideRetailAndSeller || AppConfig.hidePurchaseSources) {
            binding.llStore.setVisibility(View.GONE);
            binding.llAmazon.setVisibility(View.GONE);
            if (AppConfig.hideStoreAndSeller || AppConfig.hideRetailAndSeller || AppConfig.hidePurchaseSources) {
                binding.tvBoughtFromSeller.setVisibility(View.GONE);
            }
        }
        if (screenTag == 2
                || PlanUtilsKt.isDeviceInBlockedList(this, alrelioPref)) {
            binding.llAmazon.setVisibility(View.GONE);
            binding.llStore.setVisibility(View.GONE);
            binding.tvBoughtFromSeller.setVisibility(View.GONE);
        }
        if (AppConfig.hideOtherSellerOptions) {
            binding.llOtherSeller.setVisibility(View.GONE);
            binding.llAmazon.setVisibility(View.GONE);
            binding.tvBoughtFromAmazonTitle.setVisibility(View.GONE);
        }
        if(AppConfig.requireTermsAcceptance){
            binding.llWhereToFindContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Screen tag 1 also reveals the terms row, tag 2 changes the button label and shows the
     * footer, and any other tag only shows the button. The divider is updated last because it
     * depends on those three views.
     */
    private void updateSubmitButton() {
        if (isSubmitEnabled()) {
            switch (screenTag) {
                default: {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    break;
                }

                case 1: {
                    binding.rlTermsAndConsCondition.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.btnNext.setText(getString(R.string.let_open_kotak_811_account));
                    binding.tvFooter.setVisibility(View.VISIBLE);
                    break;
                }
            }
            binding.btnNext.setBackgroundResource(R.drawable.accent_button_ripple);
        } else {
            binding.btnNext.setVisibility(View.GONE);
        }
        updateDividerVisibility();
    }

    /**
     * Rules are checked in order: a required date must be confirmed, a required amount must pass
     * AppUtils.isAboveLimit, required bills must exist, and finally the terms must be accepted.
     * Example: with amountRequired true and an amount under the limit, the result is false even if
     * the terms are ticked.
     */
    private boolean isSubmitEnabled() {
        if(!dateSelected && hasDateRequirement)
            return false;
        if (amountRequired && !AppUtils.isAboveLimit(CurrencyFieldUtils.getAmount(binding.etDeviceInvoice, amountKey))) {
            return false;
        }
        if (requiresBills && attachFiles.isEmpty()) {
            return false;
        }
        return termsAccepted;
    }

    /**
     * Links only the first occurrence of the substring, which must appear in the text; a null span
     * leaves the text unchanged.
     */
    private void setLinkSpan(SpannableString spannableString, String subString, ClickableSpan openLinkSpan){
        if(openLinkSpan!=null) {
            int start = spannableString.toString().indexOf(subString);
            int end = start + subString.length();
            spannableString.setSpan(openLinkSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Screen tag 15 requires a date even when no plan has a date field. The presenter receives the
     * product's date and cost, or "" and 0 when there is no product.
     */
    private void initPresenter(){
        hasDateRequirement = PlanUtilsKt.hasDateOfPurchaseField(planGroups) || screenTag == 15;
        amountRequired = PlanUtilsKt.hasProductPurchaseCostField(planGroups);
        skipEligibilityCheck = PlanUtilsKt.hasHiddenPurchaseDate(planGroups);
        requiresBills = PlanUtilsKt.hasDeviceInvoiceActivation(planGroups);
        useProductPurchaseDate = PlanUtilsKt.hasPlanPurchaseDateField(planGroups);
        activationPresenter = new JalnoTixPresenter(quanoLio, this,
                planGroups, quanoLio != null ? quanoLio.getDateOfPurchase() : "", quanoLio != null ? quanoLio.getProductPurchaseCost() : 0,
                screenTag, this);
    }

    /**
     * The divider stays visible while any of the button, the terms row or the footer is visible.
     */
    private void updateDividerVisibility() {
        binding.divider.setVisibility(binding.btnNext.getVisibility() != View.VISIBLE && binding.rlTermsAndConsCondition.getVisibility() != View.VISIBLE && binding.tvFooter.getVisibility()!=View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The layout manager and adapter are rebuilt on each refresh, but the spacing decoration is
     * added only while none exists, so the 6-pixel right gap does not stack on repeated calls. The
     * button is re-evaluated because the bill count feeds isSubmitEnabled.
     */
    private void setupBillsList(){
        if (requiresBills) {
            binding.llProductInvoice.setVisibility(View.VISIBLE);
            if(useProductPurchaseDate){
                binding.tvProductInvoice.setText(R.string.product_purchase_bills);
            }
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            DocumentsAdapter adapter = new DocumentsAdapter(requestManager, attachmentPaths, createBillAdapterListener(), createBillClickListener());
            binding.rvProductInvoice.setLayoutManager(manager);
            binding.rvProductInvoice.setAdapter(adapter);
            if (binding.rvProductInvoice.getItemDecorationCount() == 0)
            binding.rvProductInvoice.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = 6;
                }
            });
            updateSubmitButton();
        } else {
            binding.llProductInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * When an amount is required, the amount row appears and the hint texts switch to versions
     * that mention both the date and the invoice value.
     */
    private void setupPurchaseInstructions() {
        if (amountRequired) {
            binding.llDeviceInvoiceValue.setVisibility(View.VISIBLE);
            binding.tvWhereToFindTitle.setText(getString(R.string.where_to_find_this_date_and_invoice_value));
            binding.tvBoughtFromSeller.setText(getString(R.string.bought_from_seller));
            binding.tvBoughtFromOtherSeller.setText(getString(R.string.find_device_purchase_date_and_invoice_value_instructions));
        } else {
            binding.llDeviceInvoiceValue.setVisibility(View.GONE);
        }
    }

    /**
     * Bills or an amount turn the subheader into device details. Screen tag 15 overrides both,
     * using the date label as the title and leaving no subheader.
     */
    private void setupToolbar() {
        String title = context.getString(R.string.activate_plan);
        String subHeader =  useProductPurchaseDate ? getString(R.string.product_purchase_date) : getString(R.string.device_purchase_date);
        if (amountRequired || requiresBills) {
            subHeader = getString(R.string.device_details);
        }
        if(screenTag == 15) {
            title = context.getString(R.string.device_purchase_date);
            subHeader = "";
        }
        binding.tvDevicePurchaseDateLabel.setText(useProductPurchaseDate? R.string.product_purchase_date: R.string.device_purchase_date);
        setupToolbarWithSubtitle(title, R.color.toolbar_text, subHeader, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
    }

    private void showDatePicker() {
        // The picker title fills the select_some pattern with whichever date label applies,
        // product or device.
        String title = getString(R.string.select_some, getString(useProductPurchaseDate? R.string.product_purchase_date: R.string.device_purchase_date));
        if(AppConfig.hideSellerOptions) {
            DatePickerFragment.newInstance(this, title).show(getSupportFragmentManager(), "selectDate");
        }
        else {
            DatePickerFragment.newInstance(this, title).show(getSupportFragmentManager(), "selectDate");
        }
    }

    /**
     * The viewer gets the image path, document ID and type 1. The tapped tile is shared in a scene
     * transition named "sharedImage", and the result returns to onShowImageResult.
     */
    private void openImageViewer(String image, int docID, View sharedImage) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("docID", docID);
        intent.putExtra("type", 1);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedImage, "sharedImage");
        SecurityUtilsKt.wrapIntentForSecurity(intent);
        showImageLauncher.launch(intent, options);
    }

    /**
     * A null result is ignored. A refusal clears the shown date only if the user may pick another
     * one, and it leaves dateSelected false, as onDateSelected set it, so the button stays hidden.
     */
    private void onEligibilityResult(PurchaseEligibility eligibility) {
        if (eligibility != null) {
            if (eligibility.isPurchasedAllowed()) {
                dateSelected = true;
            } else {
                if(dateEditable)
                    binding.tvDevicePurchaseDate.setText(getString(R.string.DD_MM_YY_WITH_SPACE));
                showEligibilityError(eligibility.getMessage());
            }
            updateSubmitButton();
        }
    }

    /**
     * Without a product, persistDate stays true, so initView fetches the consumer's default device
     * details.
     */
    public static Intent createIntent(Context context, ArrayList<PlanGroup> planDetailList,
                                      int tag, String flow) {
        Intent intent = new Intent(context, DevicePurchaseDateActivity.class);
        intent.putExtra("planGroups", planDetailList);
        intent.putExtra("screenTag", tag);
        intent.putExtra("flow", flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * The chosen day is shown as dd MMM yyyy and kept for the server in the longer timestamp
     * pattern.
     */
    @Override
    public void onDateSelected(Calendar date) {
        String dateString = DateUtils2.format(date, "dd MMM yyyy", context);
        binding.tvDevicePurchaseDate.setText(dateString);
        purchaseDate = DateUtils2.formatCalendar(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false);
        activationPresenter.setDateOfPurchase(purchaseDate);
        activationPresenter.setQuanoLio(quanoLio);
        // When the plans hide the purchase date, or on screen tag 15, the date is accepted at
        // once. Otherwise it counts only after the first dated plan passes an eligibility check;
        // with no such plan no check is made and the date stays unconfirmed.
        if(skipEligibilityCheck){
            dateSelected = true;
            updateSubmitButton();
        }
        else if (screenTag == 15) {
            dateSelected = true;
            updateSubmitButton();
        } else {
            dateSelected = false;
            if(!planDetails.isEmpty())
                activationPresenter.checkEligibility(planDetails.get(0), purchaseDate, false,false,0);
        }
    }

    /**
     * The presenter reports by action name: checkEligibility carries the result under
     * purchase_eligibility, and createSoldPlan opens the success screen. Other actions and an
     * empty action are ignored.
     */
    @Override
    public void deliverResult(String action, HashMap<String, Object> data) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "checkEligibility": {
                if (data != null) {
                    PurchaseEligibility eligibility = data.containsKey("purchase_eligibility")
                            ? (PurchaseEligibility) data.get("purchase_eligibility") : null;
                    onEligibilityResult(eligibility);
                }
                break;
            }
            case "createSoldPlan":{
                activationPresenter.openPurchaseSuccess();
                break;
            }
        }
    }

    @Override
    public void showProductDetails(QuanoLio consumerProducts) {
        if (consumerProducts != null) {
            // Uses the quanoLio field, so a product must already be set. Cost is always
            // copied. The date is copied only when the plan does not collect its own purchase
            // date.
            quanoLio.setProductPurchaseCost(consumerProducts.getProductPurchaseCost());
            activationPresenter.setProductCost(consumerProducts.getProductPurchaseCost());
            if (!useProductPurchaseDate) {
                quanoLio.setDateOfPurchase(consumerProducts.getDateOfPurchase());
                activationPresenter.setDateOfPurchase(consumerProducts.getDateOfPurchase());
                if (persistDate) {
                    ConfigStore.putValue("DateOfPurchase", consumerProducts.getDateOfPurchase());
                    PlanUtilsKt.setDateOfPurchase(consumerProducts.getDateOfPurchase());
                }
            }
            // After the product is updated, screen tag 2 opens the bank account page, and tag 15
            // announces the updated device and starts a repair request.
            if (screenTag == 2) {
                PlanUtilsKt.openBankAccountPage(consumerProducts, this, true, alrelioPref);
            }
            else if(screenTag == 15){
                DisposableManager.publish("deviceUpdatedWithDetails", consumerProducts);
                new QuadaRoPresenter(quanoLio, this, "repair").startRaiseRequest(true);
            }
        }
    }

    /**
     * Bound to the terms checkbox in initView; each click inverts the acceptance, whatever the
     * checkbox shows.
     */
    public void changeToggle(View view) {
        sessionManager.logClick(view, getScreenName(), flow);
        termsAccepted = !termsAccepted;
        updateSubmitButton();
    }

    /**
     * Returning an empty string drops the incoming characters, and returning null keeps them. The
     * decision comes from matching the field's current amount, read through the currency helper,
     * against the pattern.
     */
    class AmountInputFilter implements InputFilter {

        // Up to seven integer digits with at most one decimal digit.
        Pattern amountPattern = Pattern.compile("[0-9]{0,7}+((\\.[0-9]{0,1})?)||(\\.)?");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = amountPattern.matcher(CurrencyFieldUtils.getAmount(binding.etDeviceInvoice, amountKey));
            if (!matcher.matches()) return "";
            return null;
        }
    }

    /**
     * Stores the product and copies its cost and date into the presenter. When the product already
     * has a date and no amount or bills are needed, it defers to checkPurchaseDateCompleted and
     * leaves the rest of the screen as it is.
     */
    @Override
    public void showProductSummary(QuanoLio product) {
        quanoLio = product;
        activationPresenter.setQuanoLio(quanoLio);
        double cost = quanoLio.getProductPurchaseCost();
        activationPresenter.setProductCost(cost);
        activationPresenter.setDateOfPurchase(quanoLio.getDateOfPurchase());
        if(quanoLio.isDopExists() && !amountRequired && !requiresBills){
            checkPurchaseDateCompleted();
            return;
        }
        // With no date on the product, a date stored earlier is used when persistDate allows it;
        // any date found is shown, accepted and locked.
        if(!useProductPurchaseDate && !quanoLio.isDopExists()){
            purchaseDate = quanoLio.getDateOfPurchase();
            if (TextUtils.isEmpty(purchaseDate) && persistDate)
                purchaseDate = ConfigStore.getValue("DateOfPurchase", "");
            if (!TextUtils.isEmpty(purchaseDate)) {
                dateEditable = false;
                dateSelected = true;
                binding.tvDevicePurchaseDate.setText(DateUtils2.reformat(purchaseDate, "dd MMM yyyy", context));
                updateSubmitButton();
            } else {
                dateEditable = true;
            }
        }
        // The date picker row is only offered while a date is still needed.
        boolean showDate = ((hasDateRequirement || useProductPurchaseDate)&& (dateEditable && !quanoLio.isDopExists() || !amountRequired || !PlanUtilsKt.hasHiddenPurchaseDate(planGroups)));
        binding.rlDevicePurchaseDate.setVisibility(showDate ? View.VISIBLE : View.GONE);
        // A cost that passes AppUtils.isAboveLimit is written into the amount field and locked.
        // Example: a stored cost of 15000.0 prefills "15000.0" and disables editing.
        if (AppUtils.isAboveLimit(String.valueOf(cost))) {
            CurrencyFieldUtils.setAmount(binding.etDeviceInvoice, amountKey, String.valueOf(cost));
            binding.etDeviceInvoice.setEnabled(false);
        }
    }

    /**
     * Checks the same rule that shows the button again, then branches: tags 2 and 15 save the date
     * to the product, tag 1 activates the plan with the date and cost, and other tags go through
     * submitPurchaseDate.
     */
    public void goToJalnoTix(View view) {
        if (!isSubmitEnabled()) return;
        sessionManager.logClick(view, getScreenName(), flow);
        switch (screenTag) {
            case 2:
            case 15: {
                eligibilityPresenter.updateDateOfPurchase(quanoLio.getQuanoLioID(), purchaseDate);
                break;
            }
            case 1: {
                if (termsAccepted) {
                    if (planGroups != null) {
                        // Uses the typed amount, trimmed and parsed, when one is required, and
                        // otherwise the product's stored cost.
                        activationPresenter.activateWithDate(alrelioPref.getConsumerID(), quanoLio, purchaseDate, planGroups, amountRequired?
                                Double.parseDouble(CurrencyFieldUtils.getAmount(binding.etDeviceInvoice, amountKey).trim()) : quanoLio.getProductPurchaseCost());
                    }
                } else {
                    showToastMessage(getString(R.string.agree_to_terms_and_conditions), true);
                }
                break;
            }
            default: {
                if (termsAccepted)
                    submitPurchaseDate();
                break;
            }
        }
    }

    /**
     * A null or empty list leaves the current bills unchanged.
     */
    public void setAttachFiles(ArrayList<AttachFile> attachFiles) {
        if (attachFiles != null && !attachFiles.isEmpty()) {
            this.attachFiles = attachFiles;
            refreshAttachmentPaths();
        }
    }

    /**
     * The amount field is set up before showProductSummary, which may prefill and lock it. Hint
     * texts are set before applyScreenVisibility hides some of them, and the click handlers are
     * bound last.
     */
    @Override
    public void initView() {
        setupToolbar();
        setupAmountField();
        registerActivityResultCallbacks();
        if (persistDate) {
            eligibilityPresenter.fetchDefaultDeviceDetails(alrelioPref.getConsumerID(), this);
        } else {
            showProductSummary(quanoLio);
        }
        setupPurchaseInstructions();
        applyScreenVisibility();
        loadActivePlan();
        // The presenter must exist before the fetch. The list is drawn first with just the add
        // tile, and fetched bills arrive through setAttachFiles.
        if (requiresBills) {
            initBillDocumentPresenter();
            refreshAttachmentPaths();
            billDocumentPresenter.fetchBillDocuments(quanoLio.getQuanoLioID());
        }
        binding.rlDevicePurchaseDate.setOnClickListener(this::setDateOfPurchase);
        binding.btnNext.setOnClickListener(this::goToJalnoTix);
        binding.cbTerms.setOnClickListener(this::changeToggle);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void hideProgress() {
        binding.flLoader.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.flLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void showPlanDocuments(ArrayList<PlanDocument> planDocuments) {
        if (binding.tvTerms != null) {
            String TC_text = getString(R.string.i_agree_to_above) + " " +
                    getString(R.string.terms_and_conditions);
            ClickableSpan openLinkSpan = createTermsLinkSpan(null, false);
            PlanDocument ipidDocument = PlanUtilsKt.findDocumentByType(planDocuments, "IPID");
            if (ipidDocument != null && !TextUtils.isEmpty(ipidDocument.getPlanDocumentDisplayText())) {
                ipidDocument.setPlanDocumentDisplayText(getString(R.string.ipid_card_document));
                TC_text += getString(R.string.ipid_card_statement) + ipidDocument.getPlanDocumentDisplayText();
            }
            SpannableString spannableString = new SpannableString(TC_text);
            setLinkSpan(spannableString, context.getString(R.string.terms_and_conditions), openLinkSpan);
            if(ipidDocument != null) {
                setLinkSpan(spannableString, ipidDocument.getPlanDocumentDisplayText(), createTermsLinkSpan(ipidDocument, true));
            }
            binding.tvTerms.setText(spannableString);
            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTerms.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_purchase_date;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Screen tag 1 reports an invoice or a date activation screen depending on requiresBills; any
     * other tag reports the eligibility screen.
     */
    @Override
    protected String getScreenName() {
        if (screenTag == 1) {
            return requiresBills ? "Activate Plan - Add invoice" : "Activate Plan - Add date";
        } else {
            return "Check Eligibility";
        }
    }

    /**
     * The extras must be read before initView, which relies on the flags and presenter they set
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
        // Any publisher of closeActivationScreens closes this screen through
        // onCloseActivationScreens.
        DisposableManager.subscribe("closeActivationScreens", this, this::onCloseActivationScreens);
    }

    @Override
    protected void onDestroy() {
        if (eligibilityPresenter != null) {
            eligibilityPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected String getBrand() {
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    /**
     * Opens the terms link of the first plan detail across all groups; with no plan details it
     * only logs the click.
     */
    public void openTermsAndConditionsLink(View view) {
        sessionManager.logClick(view, getScreenName(), flow);
        List<PlanDetail> planDetailList = PlanUtilsKt.flattenAllPlanDetails(planGroups);
        if (planDetailList.isEmpty()) return;
        CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, planDetailList.get(0).getTermsAndConditionsLink(),
                planDetailList.get(0).getPlanHeader(), false, null);
        customTabsHelper.launchCustomTab();
    }

    /**
     * One span type serves both links: with forDocument true it opens the given document,
     * otherwise the general terms. Both draw in the accent color without an underline.
     */
    private ClickableSpan createTermsLinkSpan(PlanDocument document, boolean forDocument){
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(forDocument){
                    openPlanDocument(document);
                }
                else{
                    openTermsAndConditionsLink(binding.tvTerms);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        };
    }

    /**
     * purchaseDate is set to the current moment before the picker opens, and onDateSelected
     * replaces it with the chosen day. A locked date ignores the tap.
     */
    public void setDateOfPurchase(View view) {
        sessionManager.logClick(view, getScreenName(), flow);
        if (dateEditable) {
            purchaseDate = DateUtils2.format(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
            showDatePicker();
        }
    }

    /**
     * Selecting position 0, the add tile, asks for camera permission and then opens the camera;
     * other positions do nothing here.
     */
    private PageChangeListener createBillAdapterListener() {
        return new PageChangeListener() {
            @Override
            public void onPageScrolled(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.debug("Clicked");
                if (position == 0) {
                    requestCameraPermission();
                }
            }
        };
    }

    private ButtonClickHandler createBillClickListener() {
        return this::onAttachmentClicked;
    }

    private void onCloseActivationScreens(Object payload){
        finish();
    }

    private void launchCamera() {
        Intent cameraIntent = ImageUtilityActivity.createIntent(context);
        cameraResultLauncher.launch(cameraIntent);
    }

    /**
     * getBillDocuments results replace the bills list, and a finished addProductDocumets upload
     * fetches the list again, so a new photo appears only after the second call returns.
     */
    private void initBillDocumentPresenter(){
        billDocumentPresenter = new BillDocumentPresenter(this, sessionManager, new AlrelioApi.ApiCallback(){
            @Override
            public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> extras) {
                switch (tag) {
                    case "getBillDocuments": {
                        setAttachFiles((ArrayList<AttachFile>) response.getData());
                        break;
                    }
                    case "addProductDocumets": {
                        billDocumentPresenter.fetchBillDocuments(quanoLio.getQuanoLioID());
                        break;
                    }
                }
            }
        });
    }

    /**
     * The camera opens only through the permission helper's callback.
     */
    private void requestCameraPermission() {
        PermissionUtils2.requestPermissions(this, AppPermissions.CAMERA,
                this::launchCamera);
    }

    @Override
    public void onLocationSelected(State state, String type) {
        activationPresenter.onStateSelected(state, type);
    }

    /**
     * The presenter shows the message in an error dialog.
     */
    public void showEligibilityError(String message){
        activationPresenter.showErrorDialog(message);
    }
}
