/*
 * Screen where the user types or scans an activation code and is then routed towards activating a
 * plan. onCreate reads the plan groups and screen tag from a secured intent and finishes at once
 * when no groups arrive. Otherwise initView wires the tabs, text watcher and Next button, sets the
 * code length and builds the barcode scanner. Next and retry submit the trimmed code through
 * ActivationPresenter, and showEligiblePlans handles the answer. From there an eligibility sheet,
 * a plan picker or activatePlan leads to the review screen, the purchase-date screen or an
 * in-place JalnoTixPresenter. Camera preview runs only with permission, a created surface and a
 * built camera source, and stops on pause, surface loss and a switch to manual entry.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.binding.ActivationCodeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.FeatureFlagsKt;
import app.common.PermissionUtils2;
import app.common.PlanUtilsKt;
import app.common.TextFilters;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailAdapter;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.insurance.plans.ActivationPresenter;
import app.insurance.plans.EligiblePlansView;

import app.map.BaseBindingActivity;
import app.di2.ActivityComponent;
import storage.ConfigStore;
import config.AppConfig;
import logging.Logger;

/**
 * Lets the user enter or scan an activation code and activates the matching plan.
 */
public class ScanActivationCodeActivity extends BaseBindingActivity<ActivationCodeBinding> implements EligiblePlansView, PlanResultListener,
        SelectLocationBottomSheet.OnLocationSelectedListener {

    /**
     * Injected presenter that receives the entered code from both Next and retry.
     */
    @Inject
    ActivationPresenter activationPresenter;
    /**
     * Not injected. startPlanSelection creates a new instance on each call, and it stays null
     * until then, which is why onLocationSelected checks it.
     */
    JalnoTixPresenter planPresenter;

    @Inject
    ReadDeviceUtils deviceUtils;
    @Inject
    RequestManager requestManager;
    /**
     * Taken from AlrelioApp in readIntentExtras and may be null, so every use supplies a default.
     */
    private QuanoLio quanoLio;

    /**
     * Replaced by the intent's list. A null or empty list ends the activity before any view is set
     * up.
     */
    private ArrayList<PlanGroup> planGroups = new ArrayList<>();

    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    /**
     * Exact length a manual code must reach. initView overwrites this default with getFlagSize
     * before the length filter is built from it.
     */
    private int codeLength = 8;
    /**
     * Forwarded unchanged to the next screen or to JalnoTixPresenter; it is 0 when the intent
     * lacks it.
     */
    private int screenTag = 0;
    /**
     * Set when the preview surface is created. startCameraPreview refuses to start without it,
     * because CameraSource.start needs a live surface holder.
     */
    private boolean surfaceReady;

    /**
     * Starts the preview as soon as the surface exists and stops the camera when the surface goes
     * away. Size changes need no handling.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            startCameraPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (cameraSource != null) {
                cameraSource.stop();
            }
        }
    };

    /**
     * Dials the configured call-center number and is used when the eligibility sheet reports
     * status -1. A missing config or a number of 0 does nothing.
     */
    private void callCallCenter() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getCallCenterNumber() != 0)
            AppUtils2.dialPhoneNumber(this, Long.toString(config.getCallCenterNumber()));
    }

    private void startCameraPreview() {
        // All four conditions must hold. Otherwise the call is a no-op, and a later
        // surfaceCreated, tab switch or permission result tries again.
        if (PermissionUtils2.isPermissionGranted(ScanActivationCodeActivity.this, Manifest.permission.CAMERA)
                && surfaceReady && cameraSource != null && binding.cameraView.getHolder() != null) {
            try {
                cameraSource.start(binding.cameraView.getHolder());
            } catch (Exception eek) {
                Logger.log(eek.getLocalizedMessage());
            }
        }
    }

    /**
     * Builds the launch intent. did is stored under the key flow, and the intent is wrapped by
     * SecurityUtilsKt, so the receiver must unwrap it before reading extras.
     */
    public static Intent newIntent(Context context, ArrayList<PlanGroup> groups, int screenTag, String did) {
        Intent intent = new Intent(context, ScanActivationCodeActivity.class);
        intent.putExtra("planGroups", groups);
        intent.putExtra("screenTag", screenTag);
        intent.putExtra("flow", did);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Reverses the wrapping applied in newIntent so the extras below can be read.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            screenTag = intent.getIntExtra("screenTag", 0);
            planGroups = intent.getParcelableArrayListExtra("planGroups");
        }
        quanoLio = AlrelioApp.getDefaultDeviceProduct();
        if (planGroups == null || planGroups.isEmpty()) {
            // Finishing here skips initView, so no views, listeners or camera are set up for this
            // instance.
            finish();
            return;
        }
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view wiring happens inside readIntentExtras, and only when plan groups were
        // supplied.
        readIntentExtras();
    }


    /**
     * Configures the input views and the length filter of the manual code entry.
     */
    private void configureInputViews() {

        // With group seven active, the scan tab and its action buttons are hidden, leaving manual
        // entry only. setupBarcodeScanner skips the camera under the same flag.
        if (FeatureFlagsKt.isGroupSevenActive()) {
            binding.btnScanCode.setVisibility(View.GONE);
            binding.llActionButtons.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
            binding.tvActivationCode.setVisibility(View.VISIBLE);

            // The instanceof check leaves the height untouched when the parent layout is not a
            // LinearLayout.
            if (binding.rlEnterCode.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlEnterCode.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.rlEnterCode.setLayoutParams(layoutParams);
            }

            // Group three, checked only inside group seven here, shows Next from the start but
            // disabled until updateNextButtonState sees a full code.
            if (FeatureFlagsKt.isGroupThreeActive()) {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_global));
                binding.cvButton.setVisibility(View.VISIBLE);
                binding.btnNext.setEnabled(false);
                binding.btnNext.setText(R.string.next_activate);
                binding.btnNext.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_corner_radius));
                binding.tvWhereToFindTitle.setAllCaps(false);

                if (binding.etActivationCode.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.etActivationCode.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    binding.etActivationCode.setLayoutParams(layoutParams);
                }
            }
        }

        // The character filter runs first, then a length cap of codeLength, so initView must set
        // codeLength before calling this. With codeLength 8, a pasted 10-character code is cut to
        // its first 8 characters.
        binding.etActivationCode.setFilters(new InputFilter[]{AppConfig.useAlternateCodeFilter ?
                TextFilters.ALPHANUMERIC_HYPHEN_FILTER : TextFilters.ALPHANUMERIC_FILTER, new InputFilter.LengthFilter(codeLength) });
        // Forces the manual-entry tab through the click listener that initView has already
        // attached.
        binding.btnEnterCode.performClick();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_activation_code;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * onResume does not restart the camera. startCameraPreview is reached only from
     * surfaceCreated, showScanTab and onRequestPermissionsResult.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void showToastMessage(String msg, boolean isError) {
        alrelioToast(msg, Toast.LENGTH_LONG, isError);
    }

    /**
     * Status 1 opens the plan picker over every plan in the groups, status -1 dials the call
     * center, and any other value just closes the sheet.
     */
    private void onBottomSheetActionClick(int eligibilityStatus, ArrayList<PlanGroup> groups, View view) {
        bottomSheetDialog.dismiss();
        if (1 == eligibilityStatus) {
            showPlanSelectionSheet(PlanUtilsKt.flattenAllPlanDetails(groups), groups);
        } else if (-1 == eligibilityStatus) {
            callCallCenter();
        }
    }

    /**
     * Passes this activity as both the view and the result listener. With no cached device, the
     * purchase date is empty and the cost is 0.0. The code must be set before proceedToNextStep so
     * the presenter has it for that step.
     */
    private void startPlanSelection(String actCode, ArrayList<PlanGroup> groups) {
        planPresenter = new JalnoTixPresenter(quanoLio, this,
                groups, quanoLio != null ? quanoLio.getDateOfPurchase() : "", quanoLio != null ? quanoLio.getProductPurchaseCost() : 0.0, screenTag, this);
        planPresenter.setPlanCode(actCode);
        planPresenter.proceedToNextStep();
    }

    /**
     * Hands the groups, screen tag and code to the purchase-date screen, which slides in from the
     * right.
     */
    private void openDevicePurchaseDate(String actCode, ArrayList<PlanGroup> groups) {
        startActivity(DevicePurchaseDateActivity.createIntent(context, groups, screenTag, actCode));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openJalnoTixReview(PlanGroup group) {
        // The review screen receives the group's own device object rather than the cached
        // quanoLio.
        startActivity(JalnoTixReviewActivity.createIntent(context, group, group.getQuanoLioObject(), screenTag));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }


    /**
     * Stamps the trimmed entered code onto the chosen plan, narrows its group to that single plan
     * and forwards only that group. The group is changed in place, so the caller's list also sees
     * just this plan in it. If no group contains the plan, nothing happens.
     */
    private void activatePlan(PlanDetail planDetail, ArrayList<PlanGroup> groups) {
        planDetail.setJalnoTixCode(binding.etActivationCode.getText().toString().trim());
        PlanGroup group = PlanUtilsKt.findGroupContaining(planDetail, groups);
        if (group != null) {
            group.setPlanObject(new ArrayList<>(Collections.singletonList(planDetail)));
            // A new one-element list that shadows the planGroups field.
            final ArrayList<PlanGroup> planGroups = new ArrayList<>();
            planGroups.add(group);
            // Checks run in order. A TDD test field goes to review. Otherwise any purchase-date,
            // plan-date, cost or invoice requirement in the plan config goes to the purchase-date
            // screen. Anything else continues in place.
            if (PlanUtilsKt.hasTddTestField(planGroups))
                openJalnoTixReview(group);
            else if (planDetail.getPlanConfig() != null && (PlanUtilsKt.hasDateOfPurchaseCheck(planDetail)
                    || PlanUtilsKt.hasPlanPurchaseDateCheck(planDetail) || PlanUtilsKt.hasProductPurchaseCostCheck(planDetail) || PlanUtilsKt.requiresDeviceInvoiceForActivation(planDetail)))
                openDevicePurchaseDate(flow, planGroups);
            else startPlanSelection(flow, planGroups);
        }
    }

    /**
     * Builds the support text and makes the phone number, and the email when it is shown,
     * tappable.
     */
    private void setupSupportContactText() {
        String email = AppConfigHelper.getBrandConnectEmail(context);
        String phone = AppConfigHelper.getCallCenterPhone();
        // Under group three, the first three characters are wrapped in parentheses, so 5551234567
        // becomes (555)1234567. The spans below search for this formatted form.
        if (FeatureFlagsKt.isGroupThreeActive() && phone != null && phone.length() > 3) {
            phone = String.format("(%s)%s", phone.substring(0, 3), phone.substring(3));
        }
        // With hideSupportEmail set, the resource text carries only the phone number.
        String text = AppConfig.hideSupportEmail ? context.getString(R.string.contact_customer_support_details_without_email,
                phone) :
                context.getString(R.string.contact_customer_support_details, email, phone);
        final String phoneNumber = phone;
        final String emailToSend = email;
        ClickableSpan clickableSpanEmail = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            }

            @Override
            public void onClick(@NonNull View widget) {
                AppUtils2.sendEmail(context, emailToSend);
            }
        };

        ClickableSpan clickableSpanPhone = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The cast requires context to be an Activity.
                AppUtils2.dialPhoneNumber((Activity) context, phoneNumber);
            }
        };


        // Spans go on the first occurrence of each value. A value absent from the text gives -1,
        // and the bound checks below skip it.
        int startIndexPhone = text.indexOf(phoneNumber);
        int endIndexPhone = startIndexPhone + phoneNumber.length();
        int startIndexEmail = text.indexOf(email);
        int endIndexEmail = startIndexEmail + email.length();

        SpannableString spannableString = new SpannableString(text);

        if (startIndexPhone >= 0 && endIndexPhone <= text.length())
            spannableString.setSpan(clickableSpanPhone, startIndexPhone, endIndexPhone, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (startIndexEmail >= 0 && endIndexEmail <= text.length())
            spannableString.setSpan(clickableSpanEmail, startIndexEmail, endIndexEmail, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvCommunicationProblem.setText(spannableString);
        binding.tvCommunicationProblem.setMovementMethod(LinkMovementMethod.getInstance());
        // Removes the tap highlight that LinkMovementMethod would otherwise draw on a pressed
        // span.
        binding.tvCommunicationProblem.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Lists plans in a dialog, and tapping one activates it at once, so both Next buttons stay
     * hidden. A null or empty list shows nothing.
     */
    private void showPlanSelectionSheet(List<PlanDetail> planDetails, ArrayList<PlanGroup> groups) {
        if (planDetails == null || planDetails.isEmpty())
            return;
        Dialog bottomSheet = AppUtils2.createSimpleDialog(context, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_select_plans, null, false);
        TextView header = view.findViewById(R.id.tvHeader);
        header.setText(R.string.please_select_plan);
        Button btnNext = view.findViewById(R.id.btnNext);
        Button btnNextDisabled = view.findViewById(R.id.btnNextDisabled);
        btnNext.setVisibility(View.GONE);
        btnNextDisabled.setVisibility(View.GONE);
        btnNext.setText(R.string.activate_now);
        btnNextDisabled.setText(R.string.activate_now);
        PlanDetailAdapter planDetailAdapter = new PlanDetailAdapter(planDetails, context, (view1, item, position) -> onPlanItemSelected(groups, view1, item, position), requestManager);
        RecyclerView recyclerView = view.findViewById(R.id.rvBottomSheet);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(planDetailAdapter);
        recyclerView.setNestedScrollingEnabled(true);

        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    private void onPlanItemSelected(ArrayList<PlanGroup> groups, View view, Object item, int position) {
        activatePlan((PlanDetail) item, groups);
    }

    /**
     * Fills the shared bottom sheet from one plan's eligibility data. Blank fields fall back to
     * the okay and oops string resources and empty text. The status is captured now for the
     * button's click handler.
     */
    private void showSingleActionSheet(PlanDetail ineligibilityReason, ArrayList<PlanGroup> groups) {
        // Only reached for plans whose status is 1 or -1, so a value is present here.
        int eligibilityStatus = ineligibilityReason.getChangeStatus();
        String deviceName = quanoLio != null ? quanoLio.getQuanoLioName() : "";

        String title = ineligibilityReason.getTitle();
        String description = ineligibilityReason.getDescriptionText();

        String ctaLabel = ineligibilityReason.getButtonText();

        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);

        TextView titleTextView = view.findViewById(R.id.tvBottomSheetTitle);
        TextView descTextView = view.findViewById(R.id.tvBottomSheetDescription);
        Button ctaButton = view.findViewById(R.id.btnDone);

        ctaButton.setText(TextUtils.isEmpty(ctaLabel) ? context.getString(R.string.okay) : ctaLabel);
        titleTextView.setText(TextUtils.isEmpty(title) ? context.getString(R.string.oops) : title);
        // Each @device is replaced by the cached device name, or by the word device. With no
        // cached product, "Your @device is not eligible" reads "Your device is not eligible".
        descTextView.setText(TextUtils.isEmpty(description) ? "" : description.replace("@device", TextUtils.isEmpty(deviceName) ? "device" : deviceName));

        ctaButton.setOnClickListener(view1 -> onBottomSheetActionClick(eligibilityStatus, groups, view1));
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Picks the first QR code or 15-digit numeric code among the detected barcodes.
     */
    private Barcode findActivationBarcode(SparseArray<Barcode> sparseArray) {
        // Returns the first match in the detector's order. A QR code qualifies immediately, and
        // other formats qualify only as exactly 15 digits.
        for (int ctr = 0; ctr < sparseArray.size(); ctr++) {
            Barcode barcode = sparseArray.valueAt(ctr);
            if (Barcode.QR_CODE == barcode.format) {
                return barcode;
            }
            // For example 123456789012345 qualifies, while a 14-digit value or one containing
            // letters does not.
            if (TextUtils.isDigitsOnly(barcode.rawValue) && barcode.rawValue.length() == 15) {
                return barcode;
            }
        }
        return null;
    }

    private void startBarcodeDetector() {
        Logger.log("startBarcodeDetection");
        // Detections arrive off the main thread, so the chosen barcode is posted to the main
        // looper before any view is touched.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {

            private void onBarcodeDetected(Barcode barcode) {
                // The text passes through the field's filters, so it is cut to codeLength, and the
                // text watcher then decides whether Next is enabled.
                binding.etActivationCode.setText(barcode.rawValue);
                // Switches to the manual tab, which also stops the camera so the same code is not
                // read again.
                binding.btnEnterCode.performClick();
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                final Barcode activationBarcode = findActivationBarcode(barcodes);
                if (activationBarcode != null) {
                    new Handler(Looper.getMainLooper()).post(() -> onBarcodeDetected(activationBarcode));
                }
            }

            @Override
            public void release() {

            }
        });
    }

    /**
     * Forwards a location chosen in SelectLocationBottomSheet to the current plan presenter, and
     * is ignored before startPlanSelection has created one.
     */
    @Override
    public void onLocationSelected(State state, String pinCode) {
        if (planPresenter != null) {
            planPresenter.onStateSelected(state, pinCode);
        }
    }

    /**
     * Initializes the barcode scanner unless scanning is disabled by the feature flag.
     */
    public void setupBarcodeScanner() {
        if (FeatureFlagsKt.isGroupSevenActive()) {
            return;
        }
        // This detector is set to recognise QR codes only.
        barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setAutoFocusEnabled(true)
                .build();
        // The preview starts from surfaceCreated, because the surface may not exist yet at this
        // point.
        binding.cameraView.getHolder().addCallback(surfaceCallback);
        startBarcodeDetector();
    }

    public void showManualEntryTab() {
        binding.btnEnterCode.setSelected(true);
        binding.btnScanCode.setSelected(false);
        binding.rlEnterCode.setVisibility(View.VISIBLE);
        binding.rlScanCode.setVisibility(View.GONE);
        // Stops the camera so it does not keep running while the scan view is hidden.
        if (cameraSource != null) cameraSource.stop();
        binding.etActivationCode.requestFocus();
    }

    public void showScanTab() {
        hideKeyboard();
        binding.btnEnterCode.setSelected(false);
        binding.btnScanCode.setSelected(true);
        binding.rlEnterCode.setVisibility(View.GONE);
        binding.rlScanCode.setVisibility(View.VISIBLE);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) startCameraPreview();
    }

    /**
     * Next is enabled only when the text has exactly codeLength characters and no HTML tags. A
     * tagged code returns early and leaves the button as it was. With codeLength 8, AB12CD34
     * enables Next and AB12CD3 does not.
     */
    public void updateNextButtonState(Editable s) {
        String code = s.toString();
        if (!TextUtils.isEmpty(code) && code.length() == codeLength) {
            if (SecurityUtilsKt.hasHTMLTags(code, this))
                return;
            binding.cvButton.setVisibility(View.VISIBLE);
            binding.btnNext.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_full_button_radius));
            binding.btnNext.setEnabled(true);
        } else {
            // Under group three, an incomplete code keeps Next visible but disabled; otherwise the
            // button is hidden.
            if (FeatureFlagsKt.isGroupThreeActive()) {
                binding.cvButton.setVisibility(View.VISIBLE);
                binding.btnNext.setEnabled(false);
                binding.btnNext.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_corner_radius));
            } else {
                binding.cvButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deliverResult(String identifier, HashMap<String, Object> data) {

    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectScanActivationCodeActivity(this);
    }

    /**
     * Handles the response to a submitted code. Null or empty groups open an error sheet titled
     * with the returned message, or with the default error string, offering retry or back to home.
     */
    @Override
    public void showEligiblePlans(ArrayList<PlanGroup> groups, String actCode) {
        if (groups == null || groups.isEmpty()) {
            actCode = TextUtils.isEmpty(actCode) ? getString(R.string.activation_code_error) : actCode;
            AppUtils2.showBottomSheetWithActions(this, actCode, "", "",
                    getString(R.string.serv_retry),
                    getString(R.string.back_to_home).replace("->", ""), true, this::retryActivation, this::onBackPressed, null, true);
            return;
        }

        // The first plan whose status is 1 or -1 gets the single-action sheet, and the loop stops
        // there. If no plan matches, the first plan is activated directly.
        List<PlanDetail> ineligiblePlanDetailList = PlanUtilsKt.flattenAllPlanDetails(groups);

        for (PlanDetail detail : ineligiblePlanDetailList) {
            // A plan with no status is given -99, which matches neither 1 nor -1.
            final int eligibilityStatus = Optional.orElse(detail.getChangeStatus(), -99).get();
            if (1 == eligibilityStatus || -1 == eligibilityStatus) {
                showSingleActionSheet(detail, groups);
                return;
            }
        }
        if (!ineligiblePlanDetailList.isEmpty())
            activatePlan(ineligiblePlanDetailList.get(0), groups);
    }

    /**
     * Resubmits whatever is currently in the field, exactly as Next does.
     */
    private void retryActivation() {
        activationPresenter.submitActivationCode(deviceUtils, binding.etActivationCode.getText().toString().trim());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out-to-the-right animation that mirrors how forward screens enter.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    public void submitActivationCode() {
        activationPresenter.submitActivationCode(deviceUtils, binding.etActivationCode.getText().toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries after any permission result. startCameraPreview itself checks whether the camera
        // permission is now granted.
        startCameraPreview();
    }

    @Override
    public void initView() {
        // Voucher validation in any group, or group three, removes the toolbar subtitle and
        // selects the code length through getFlagSize.
        boolean isVoucherProvidingParts = PlanUtilsKt.requiresVoucherValidationInGroups(planGroups) || FeatureFlagsKt.isGroupThreeActive();
        setupToolbarWithSubtitle(getString(R.string.activate_plan), R.color.toolbar_text,
                isVoucherProvidingParts ? "" : getString(R.string.activation_code), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        setupSupportContactText();
        binding.btnEnterCode.setOnClickListener(this::onManualTabClicked);
        // The listener is attached before performClick, so the manual tab opens first.
        binding.btnEnterCode.performClick();
        binding.btnScanCode.setOnClickListener(this::onScanTabClicked);
        binding.btnNext.setOnClickListener(this::onNextClicked);

        binding.etActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState(s);
            }
        });
        // codeLength must be set here, before configureInputViews builds the length filter from
        // it.
        codeLength = PlanUtilsKt.getFlagSize(isVoucherProvidingParts);
        configureInputViews();
        setupBarcodeScanner();
    }

    private void onManualTabClicked(View view) {
        showManualEntryTab();
    }

    private void onScanTabClicked(View view) {
        showScanTab();
    }

    private void onNextClicked(View view) {
        submitActivationCode();
    }

}
