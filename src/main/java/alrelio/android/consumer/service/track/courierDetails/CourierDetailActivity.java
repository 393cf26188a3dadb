/*
 * Collects courier details for a service request: a courier vendor, a tracking number and a
 * reimbursable amount, along with any pending documents that must be uploaded first. onCreate
 * reads the product and request ID from the intent. initView then asks the presenter for the
 * vendor list, the pending documents and the maximum courier amount, and the presenter answers
 * through the CourierDetailView callbacks. Each edit, vendor choice and document reload reruns
 * updateSubmitButton, which shows submit only when all four checks pass. An upload runs from
 * picking an image, to uploading it, to submitting the document, to reloading pending documents. A
 * successful submit finishes with RESULT_OK.
 */
package alrelio.android.consumer.service.track.courierDetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormScreenBinding2;
import app.binding.ListRowLayoutBinding;
import com.bumptech.glide.RequestManager;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.PermissionUtils2;
import app.common.TextFilters;
import config.AppConfig;
import config.AppPermissions;
import contract.CourierDetailView;
import app.di2.ActivityComponent;
import app.documentupload.DocumentUploadAdapter;
import app.map.BaseBindingActivity;
import app.presenter.DocumentUploadPresenter;
import app.servicemode.adapter.VendorViewHolder;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.track.ConsumerServiceRequestDocument;
import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.android.consumer.service.models.track.MaximumCourierAmountResponse;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Acts both as the view the presenter drives and as a BaseView.UploadImage, whose
 * updateImageAfterUpload receives the result of a finished image upload.
 */
public class CourierDetailActivity extends BaseBindingActivity<FormScreenBinding2> implements CourierDetailView,
        BaseView.UploadImage {

    // Constants
    private static final String EXTRA_PRODUCT = "QuanoLio";
    private static final String EXTRA_SERVICE_REQUEST_ID = "ConsumerServiceRequestID";

    /**
     * Cap used until the server returns a nonzero charge, and also whenever it returns none or
     * zero.
     */
    private static final int DEFAULT_MAX_COURIER_AMOUNT = 500;
    /**
     * Passed to currency formatting while no server limit has been received.
     */
    private static final int DEFAULT_COUNTRY_ID = 0;

    private static final int TOOLBAR_TEXT_COLOR = R.color.toolbar_text;
    private static final int TOOLBAR_COLOR = R.color.toolbar;
    private static final int TOOLBAR_ICON = R.drawable.ic_back_cross;

    /**
     * Set from outside through CourierDetailActivityInjector, like presenter, and handed to each
     * new DocumentUploadAdapter.
     */
    RequestManager requestManager;

    // Member Variables
    CourierDetailPresenter presenter;

    /**
     * Null until onVendorListFetched runs; showVendorSheet refuses to open while it is null or
     * empty.
     */
    private SimpleGenericRecyclerViewAdapter vendorAdapter;
    /**
     * Null until a vendor is chosen; submit stays hidden while it is null, and
     * submitCourierDetails reads its ID.
     */
    private Vendor selectedVendor;
    private DocumentUploadAdapter documentAdapter;
    private QuanoLio product;
    private int maxCourierAmount;
    private int countryId = DEFAULT_COUNTRY_ID;
    private int serviceRequestId;
    private int productId;

    /**
     * IDs of the document last tapped; updateImageAfterUpload sends both with the uploaded file.
     */
    private int selectedDocumentId;
    private int pendingDocumentId;
    private String uploadType;
    /**
     * Latest pending-document list; null before the first fetch, which hasNoPendingDocuments
     * treats as nothing pending.
     */
    private ArrayList<DocumentResponse> documents;
    /**
     * Null until the server returns a nonzero courier charge.
     */
    private String currencyCode;

    /**
     * Custom name typed for the "other" vendor; empty for regular vendors, so setVendor and the
     * presenter fall back to the vendor's own name.
     */
    private String vendorName;
    /**
     * Replaced each time showOtherVendorDialog runs; the Done and Cancel handlers dismiss
     * whichever dialog is held here.
     */
    private Dialog dialog;



    // Image Picker Launcher
    private final CommonActivityResult<Intent, ActivityResult> imagePickerLauncher =
            CommonActivityResult.registerActivityForResult(this);

    /**
     * Picker and viewer results go to separate launchers so each reaches its own handler; both
     * handlers are attached in registerResultCallbacks from onCreate.
     */
    private final CommonActivityResult<Intent, ActivityResult> imageViewerLauncher =
            CommonActivityResult.registerActivityForResult(this);

    // ========== Lifecycle Methods ==========

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_detail;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    /**
     * Reading the intent runs initView, which starts all three presenter fetches; result handlers
     * are attached afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentData();
        registerResultCallbacks();
    }

    /**
     * Factory method to create an Intent for this activity.
     *
     * @param context          The context to create the intent from
     * @param quanoLio  The consumer product details
     * @param serviceRequestId The service request ID
     * @return Intent with product and service request data
     */
    public static Intent newIntent(Context context,
                                   QuanoLio quanoLio, int serviceRequestId) {
        Intent intent = new Intent(context, CourierDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT, quanoLio);
        intent.putExtra(EXTRA_SERVICE_REQUEST_ID, serviceRequestId);
        // The wrapped intent is returned, and readIntentData unwraps it with unwrapSecureIntent on
        // arrival.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides this screen out to the right, matching the exit in onCourierDetailsUpdated.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    // ========== Initialization Methods ==========

    /**
     * Reads and validates data from the intent that launched this activity.
     * If required data is missing, shows an error and finishes the activity.
     */
    private void readIntentData() {
        // The toolbar is set before validation, so it is in place even when the screen closes at
        // once with an error.
        setupToolbar(getString(R.string.courier_details), TOOLBAR_TEXT_COLOR,
                TOOLBAR_COLOR, TOOLBAR_ICON);

        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);

        // A null intent returns without initView and without finishing, which leaves the form
        // unloaded.
        if (intent == null) {
            return;
        }

        product = intent.getParcelableExtra(EXTRA_PRODUCT);
        // A missing request ID reads as 0, which isIntentDataValid rejects.
        serviceRequestId = intent.getIntExtra(EXTRA_SERVICE_REQUEST_ID, 0);

        // Invalid data shows a generic error toast and finishes before initView, so no request is
        // sent.
        if (!isIntentDataValid()) {
            handleInvalidIntentData();
            return;
        }
        initView();
    }

    /**
     * Initializes the view with product data and sets up click listeners.
     */
    @Override
    public void initView() {
        // The default cap applies from the start, so amounts typed before the server answers are
        // already capped at 500.
        maxCourierAmount = DEFAULT_MAX_COURIER_AMOUNT;
        binding.errorText.setVisibility(View.GONE);
        productId = product.getQuanoLioID();
        // Only the tracking-number field (secondInput) is filtered; firstInput holds the amount,
        // which Integer.parseInt later reads.
        binding.secondInput.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER});
        // Three independent requests; their replies reach onVendorListFetched,
        // onPendingDocumentsFetched and onMaxCourierAmountFetched in whatever order the server
        // answers.
        presenter.fetchVendorList();
        loadPendingDocuments();
        presenter.fetchMaxCourierAmount(product.getQuanoLioID());
        // Re-checks submit visibility on every edit of the tracking number and the amount.
        TextWatcher formWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onAmountTextChanged(editable);
            }
        };
        // One watcher serves both fields, so editing either the tracking number or the amount
        // reruns the amount check and the cap.
        binding.secondInput.addTextChangedListener(formWatcher);
        binding.firstInput.addTextChangedListener(formWatcher);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        // The label doubles as the vendor picker and later shows the chosen vendor's name.
        binding.labelText.setOnClickListener(this::onVendorFieldClicked);
    }

    // ========== Validation Methods ==========

    /**
     * Validates that all required intent data is present and valid.
     *
     * @return true if intent data is valid, false otherwise
     */
    private boolean isIntentDataValid() {
        // Both IDs must be positive. For example, a request ID of 0 or a product whose QuanoLioID
        // is 0 fails the check.
        return product != null
                && serviceRequestId > 0
                && product.getQuanoLioID() > 0;
    }

    /**
     * Ignores the edited text and re-evaluates the whole form.
     */
    void onAmountTextChanged(Editable s) {
        updateSubmitButton();
    }

    private void onSubmitClicked(View v) {
        String trackingId = binding.secondInput.getText().toString().trim();

        // An empty tracking number skips the tag check; a non-empty one containing HTML tags stops
        // the submit.
        if (!TextUtils.isEmpty(trackingId) && SecurityUtilsKt.hasHTMLTags(trackingId, this)) {
            return;
        }

        // Submit is visible only after updateSubmitButton passed, so the amount, vendor and
        // tracking number were all present at the last check.
        submitCourierDetails();
    }

    /**
     * Has a side effect: an amount over the cap is rewritten to the cap and still counts as valid.
     * For example, with maxCourierAmount 500, typing 750 shows the reimbursement message with 500
     * formatted in the server's currency, sets the field to "500" and returns true. setText fires
     * the watcher again, and on that pass 500 is not above 500, so the rewrite stops.
     */
    private boolean isAmountValid() {
        if (!TextUtils.isEmpty(binding.firstInput.getText())) {
            // HTML tags in the amount count as invalid, which hides submit.
            if (SecurityUtilsKt.hasHTMLTags(binding.firstInput.getText().toString(), this))
                return false;
            int enteredAmount = Integer.parseInt(binding.firstInput.getText().toString());

            if (enteredAmount > maxCourierAmount) {
                String currencyValue =
                        CurrencyFormatHelper.formatCurrency(context, countryId, currencyCode,
                                maxCourierAmount);
                binding.errorText.setText(String.format(getString(R.string.the_max_reimbursement_will_be), currencyValue));
                binding.errorText.setVisibility(View.VISIBLE);
                binding.firstInput.setText(String.valueOf(maxCourierAmount));
            }
            return true;
        } else {
            // An empty amount hides any earlier cap message and reports the form as invalid.
            binding.errorText.setVisibility(View.GONE);
            return false;
        }

    }

    /**
     * Returns true for a null or empty list. Otherwise each document must be marked not pending
     * (IsPendingDocument other than 1) and already carry at least one uploaded file, and the first
     * that fails ends the scan with false. For example, documents A (flag 0, one file) and B (flag
     * 1) give false, hiding submit until B is uploaded and the list is reloaded.
     */
    private boolean hasNoPendingDocuments() {

        boolean hasNoPendingDocuments = true;
        if (documents != null && !documents.isEmpty()) {

            for (DocumentResponse document : documents) {

                boolean isValid = document.getIsPendingDocument() != 1 &&
                        !Optional.orElse(document.getConsumerServicerequestDocuments(),
                                new ArrayList<>()).get().isEmpty();

                if (!isValid) {
                    hasNoPendingDocuments = false;
                    break;
                }
            }

        }
        return hasNoPendingDocuments;
    }

    /**
     * On RESULT_OK, takes the bitmap left in ImageUtilityActivity's static resultBitmap and
     * uploads it; a cancelled pick or a missing bitmap does nothing.
     */
    private void handleImagePickerResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {

            if (ImageUtilityActivity.resultBitmap != null) {
                // CourierDetailUploadCallback passes the finished upload on to
                // updateImageAfterUpload; serviceRequestId may be the one taken from the tapped
                // document row.
                new DocumentUploadPresenter(this, new CourierDetailUploadCallback(this)).uploadImage(ImageUtilityActivity.resultBitmap, alrelioPref,
                        EXTRA_SERVICE_REQUEST_ID, serviceRequestId, "ConsumerServiceRequestDocument", "CourierInvoice");
            }
        }
    }

    /**
     * Only a "delete" action reloads the pending documents; any other action is only logged. A
     * result with no data shows an error toast and rechecks submit.
     */
    private void handleImageViewerResult(ActivityResult result) {
        if (result.getData() != null) {
            String action = result.getData().getStringExtra("action");

            Logger.debug("Action : " + action);
            if (!TextUtils.isEmpty(action)) {

                if (action.equals("delete")) {
                    loadPendingDocuments();
                }
            }
        } else {
            showToastMessage(getString(R.string.unable_to_get_image), true);
            updateSubmitButton();
        }
    }

    /**
     * A vendor named "other", in any letter case, opens the custom-name dialog and leaves
     * setVendor to Done. Any other vendor first clears vendorName, so a name typed earlier does
     * not override this vendor's label.
     */
    private void onVendorSelected(int index, Object item) {
        Vendor vendor = (Vendor) item;

        if (Optional.orElse(vendor.getVendorName(), "").get().equalsIgnoreCase("other")) {
            bottomSheetDialog.dismiss();
            showOtherVendorDialog(vendor);
        } else {
            vendorName = "";
            setVendor(vendor);
            bottomSheetDialog.dismiss();
        }
    }

    private void onVendorFieldClicked(View v) {
        showVendorSheet();
    }

    private void onOtherVendorCancel(View v) {
        dialog.dismiss();
    }

    /**
     * One listener serves three views in a document row: the thumbnail opens the image viewer, the
     * row starts an upload for that pending document, and the download link saves the file. The
     * item is a ConsumerServiceRequestDocument for the thumbnail and a DocumentResponse for the
     * other two.
     */
    private void onDocumentItemClicked(View v, Object item, int index) {
        Logger.info("Position " + index);
        int id = v.getId();
        if (id == R.id.ivDoc) {
            ConsumerServiceRequestDocument doc = (ConsumerServiceRequestDocument) item;
            openDocumentImage(doc, index, v);
        } else if (id == R.id.rlDocument) {
            onPendingDocumentClicked((DocumentResponse) item);
        } else if (id == R.id.tvDownload) {
            DocumentResponse document = (DocumentResponse) item;
            downloadDocument(document);
        }
    }

    /**
     * If the text contains HTML tags, the dialog stays open and no vendor is chosen.
     */
    private void onOtherVendorDone(EditText otherVendor, Vendor vendor, View v) {

        vendorName = otherVendor.getText().toString().trim();
        if (SecurityUtilsKt.hasHTMLTags(vendorName, this)) return;

        setVendor(vendor);
        dialog.dismiss();
    }

    /**
     * Runs on every dismissal, whether by Done, Cancel or otherwise, so the keyboard raised for
     * the input is closed.
     */
    private void onDialogDismissed(DialogInterface dialogInterface) {
        hideKeyboard();
    }

    // ========== Helper Methods ==========

    /**
     * Handles invalid intent data by showing an error and finishing the activity.
     */
    private void handleInvalidIntentData() {
        showToastMessage(getString(R.string.something_went_wrong), true);
        finish();
    }

    /**
     * Records the document ID, then opens ShowImageActivity with the file path, type 2, the
     * request document ID, its type name and a 1-based rank (index 0 is sent as 1). A
     * shared-element transition named "sharedImage" starts from the tapped thumbnail, and the
     * result returns to handleImageViewerResult.
     */
    private void openDocumentImage(ConsumerServiceRequestDocument document, int index, View sharedImage) {
        selectedDocumentId = document.getDocumentID();
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("image", document.getFilePath());
        intent.putExtra("type", 2);
        intent.putExtra("docID", document.getConsumerServiceRequestDocumentID());
        intent.putExtra("documentType", getDocumentType(document));
        intent.putExtra("documentRank", index + 1);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseBindingActivity) context,
                sharedImage, "sharedImage");
        SecurityUtilsKt.wrapIntentForSecurity(intent);
        imageViewerLauncher.launch(intent, options);
    }


    /**
     * Finds the pending-document entry that owns this file by matching
     * ConsumerServiceRequestDocumentID across all entries. A later match overwrites an earlier
     * one, and no match yields an empty string. documents is already set here, because it is
     * assigned before the adapter whose clicks lead here is built.
     */
    private String getDocumentType(ConsumerServiceRequestDocument document) {
        String documentType = "";
        for (DocumentResponse documentResponse : documents) {
            for (ConsumerServiceRequestDocument doc : Optional.orElse(documentResponse.getConsumerServicerequestDocuments(),
                    new ArrayList<ConsumerServiceRequestDocument>()).get()) {
                if (doc.getConsumerServiceRequestDocumentID() == document.getConsumerServiceRequestDocumentID()
                        && documentResponse.getDocument() != null) {
                    documentType = documentResponse.getDocument().getDocumentType();
                }
            }
        }
        return documentType;
    }

    /**
     * Loads all pending documents required for logistics.
     */

    private void loadPendingDocuments() {
        // The reply arrives in onPendingDocumentsFetched, which rebuilds the document list.
        presenter.getPendingDocuments(serviceRequestId);
    }

    /**
     * Displays the vendor selection bottom sheet.
     */

    public void showVendorSheet() {
        // Needs a non-empty vendor list from onVendorListFetched; until then only a toast is
        // shown.
        if (vendorAdapter == null || vendorAdapter.getItemCount() <= 0) {
            showToastMessage(getString(R.string.data_not_available), false);
            return;
        }

        hideKeyboard();

        // A fresh sheet layout is inflated on every open and reuses the same vendor adapter inside
        // the inherited bottomSheetDialog.
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_logistics_partner, null, false);
        RecyclerView logisticsPartners = view.findViewById(R.id.rvLogisticsPartners);
        TextView textView = view.findViewById(R.id.tvLogisticsTitle);

        textView.setText(getString(R.string.select_courier_partner));

        logisticsPartners.setVisibility(View.VISIBLE);
        logisticsPartners.setLayoutManager(new LinearLayoutManager(context));
        logisticsPartners.setAdapter(vendorAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Configures and displays the dialog for entering a custom vendor name.
     * Shown when the "other" vendor is selected.
     */

    private void showOtherVendorDialog(Vendor vendor) {

        dialog = AppUtils2.createConfiguredDialog(context, R.style.NonFloatingDialogSlideAnim,
                R.layout.dailog_with_input_action,
                true, true, AppConfig.IS_CUSTOM_THEME);

        TextView tvHeading = dialog.findViewById(R.id.tvTitle);
        EditText etOtherVendor = dialog.findViewById(R.id.etInput);
        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);

        btnYes.setText(getString(R.string.done));
        btnNo.setText(getString(R.string.cancel));
        tvHeading.setText(getString(R.string.courier_partner));

        // Done starts disabled. The watcher below enables it once the field holds any text,
        // including only spaces, which onOtherVendorDone then trims to an empty name, so setVendor
        // falls back to the vendor's own name.
        btnYes.setEnabled(false);
        btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
        btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));

        etOtherVendor.setHint(getString(R.string.hint_type_here));
        etOtherVendor.requestFocus();
        etOtherVendor.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));
        etOtherVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

                if (TextUtils.isEmpty(text)) {
                    btnYes.setEnabled(false);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    btnYes.setEnabled(true);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        btnYes.setOnClickListener(v -> onOtherVendorDone(etOtherVendor, vendor, v));
        btnNo.setOnClickListener(v -> onOtherVendorCancel(v));
        // Each way of closing the dialog ends in onDialogDismissed.
        dialog.setOnDismissListener(d -> onDialogDismissed(d));
        dialog.show();
        // Focus is requested again once the dialog is showing.
        etOtherVendor.requestFocus();
    }

    /**
     * Must run in onCreate, before either launcher can deliver a result.
     */
    private void registerResultCallbacks() {
        imageViewerLauncher.setOnActivityResult(this::handleImageViewerResult);
        imagePickerLauncher.setOnActivityResult(this::handleImagePickerResult);
    }

    private void launchImagePicker() {
        imagePickerLauncher.launch(ImageUtilityActivity.createIntent(context));
    }

    /**
     * Stores the row's document and pending-document IDs and replaces serviceRequestId with the
     * row's request ID; updateImageAfterUpload sends all three later.
     */
    private void onPendingDocumentClicked(DocumentResponse document) {
        selectedDocumentId = document.getDocumentID();
        pendingDocumentId = document.getPendingDocID();
        this.serviceRequestId = document.getConsumerServiceRequestID();
        requestPermissionsThenPick();
    }

    private void downloadDocument(DocumentResponse document) {
        if (document.getDocument() != null) {
            String url = document.getDocument().getFilePath();
            if (!TextUtils.isEmpty(url)) {
                // The file name passed runs from the last "/" onwards, slash included:
                // "files/invoice.pdf" gives "/invoice.pdf".
                AppUtils2.downloadFileWithPermission(this,
                        url, document.getDocument().getFilePath().
                                substring(document.getDocument().getFilePath().lastIndexOf("/")));
            }
        }
    }


    // ========== Permission Handling ==========

    private void requestPermissionsThenPick() {
        // launchImagePicker is handed to PermissionUtils2 as the callback for the IMAGE_PICKER
        // permission set.
        PermissionUtils2.requestPermissions(this,
                AppPermissions.IMAGE_PICKER, this::launchImagePicker);
    }


    // ========== Image Handling ==========

    /**
     * Submits the uploaded image as a pending document of the service request.
     *
     * @param imageUuid The UUID of the uploaded image
     * @param filePath  The URL of the uploaded image
     */

    @Override
    public void updateImageAfterUpload(String imageUuid, String filePath) {
        // CourierDetailUploadCallback calls this with the upload's UUID and URL; the presenter
        // then submits the document and, on success, reloads the pending documents.
        Logger.debug("Came to here : " + imageUuid);
        presenter.uploadDocument(alrelioPref.getConsumerID(), serviceRequestId,
                uploadType, imageUuid, filePath, pendingDocumentId, selectedDocumentId);
    }

    private void setDocumentClickListener() {
        // Must be called for each new adapter, since every reload builds a fresh
        // DocumentUploadAdapter.
        documentAdapter.setListener((v, item, index) ->
                onDocumentItemClicked(v, item, index));
    }

    // ========== Vendor Selection ==========

    /**
     * Handles vendor selection from the bottom sheet or dialog.
     * Shows the selected vendor and refreshes the submit button.
     *
     * @param vendor The selected vendor object
     */

    private void setVendor(Vendor vendor) {
        // The label shows the typed custom name first, then the display name, then the vendor
        // name, then an empty string. For example, an empty vendorName, a null display name and
        // the vendor name "Other" show "Other".
        selectedVendor = vendor;
        binding.labelText.setText(TextUtils.isEmpty(vendorName) ?
                Optional.orElse(vendor.getDisplayName(), Optional
                        .orElse(vendor.getVendorName(), "").get()).get() : vendorName);
        updateSubmitButton();
    }

    // ========== Form Submission ==========

    /**
     * Update the visibillity of the submit button
     */
    public void updateSubmitButton() {
        // isAmountValid runs first on every call, so capping and the cap message happen even when
        // the vendor or tracking number is missing.
        if (isAmountValid() && selectedVendor != null &&
                !TextUtils.isEmpty(binding.secondInput.getText()) &&
                hasNoPendingDocuments())
            binding.submitButton.setVisibility(View.VISIBLE);
        else
            binding.submitButton.setVisibility(View.GONE);
    }


    /**
     * Submits the entered courier details to the server.
     */
    public void submitCourierDetails() {
        // vendorName is sent as it stands, and the presenter adds it only when it is non-empty.
        // The amount is read from the field, which isAmountValid may already have capped.
        presenter.updateCourierDetails(serviceRequestId, binding.secondInput.
                        getText().toString().trim(), selectedVendor.getVendorID(),
                vendorName, Integer.parseInt(binding.firstInput.getText().toString().trim()));
    }

    // ========== View Lifecycle Implementation ==========

    @Override
    public void hideProgress() {
        // The presenter calls this after every reply, success or failure, so it swaps the inline
        // loader for the scrolling form and closes any blocking dialog.
        binding.formContainer.setVisibility(View.GONE);
        binding.scrollContainer.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        // Blocking dialog used by the upload and submit requests.
        showLoadingDialog(getString(R.string.processing), false);
    }

    // ========== View Callback Implementation ==========

    @Override
    public void onCourierDetailsUpdated() {
        // RESULT_OK tells the launching screen that the details were saved.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void onVendorListFetched(ArrayList<Vendor> vendorList) {
        // Rebuilt on each vendor-list reply; rows use VendorViewHolder and taps go to
        // onVendorSelected.
        vendorAdapter = new SimpleGenericAdapterBuilder<>(context, Vendor.class, R.layout.item_logistics_partner,
                CourierDetailActivity::createVendorViewHolder)
                .setItems(vendorList)
                .setClickable(true)
                .setOnItemClicked(this::onVendorSelected)
                .buildRecyclerViewAdapter();
    }

    @Override
    public void onPendingDocumentsFetched(ArrayList<DocumentResponse> documents) {
        this.documents = documents;
        // A new adapter is built on every reload and replaces the old one on itemList.
        documentAdapter = new DocumentUploadAdapter(context, requestManager, documents, true);
        setDocumentClickListener();
        // Vertical scrolling is switched off, so the list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(documentAdapter);
        // Checking the decoration count keeps each reload from stacking another divider.
        if (!AppConfig.IS_CUSTOM_THEME && binding.itemList.getItemDecorationCount() == 0)
            binding.itemList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // A reload can change the result of hasNoPendingDocuments, so submit is rechecked.
        updateSubmitButton();
    }

    @Override
    public void onMaxCourierAmountFetched(MaximumCourierAmountResponse data) {
        // A null reply or a charge of 0 keeps the 500 default and leaves countryId and
        // currencyCode as they were. Otherwise the charge, country and currency all come from the
        // server; with a charge of 300, for example, a typed 450 is reset to 300 on the next edit.
        if (data == null || data.getCharge() == 0)
            maxCourierAmount = DEFAULT_MAX_COURIER_AMOUNT;
        else {
            maxCourierAmount = data.getCharge();
            countryId = data.getCountryID();
            currencyCode = data.getCurrencyCode();
        }
    }

    @Override
    public void showInlineProgress() {
        // Shown as each fetch starts; hideProgress hides it again.
        binding.formContainer.setVisibility(View.VISIBLE);
    }

    // ========== ViewHolder Creation ==========

    private static AbstractBetterViewHolder createVendorViewHolder(ViewDataBinding binding) {
        // The row binding is cast to ListRowLayoutBinding, so item_logistics_partner must bind to
        // that class.
        return new VendorViewHolder((ListRowLayoutBinding) binding);
    }
}
