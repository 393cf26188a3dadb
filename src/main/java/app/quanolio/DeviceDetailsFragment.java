/*
 * Shows one device record and lets the user edit it, handing the edits to a
 * ProductDetailsPresenter. initView takes the device and an edit-mode flag from the fragment
 * arguments or the hosting DeviceDetailsActivity, then setupViews resets the form to read-only and
 * rebinds every field from the product. enterEditMode opens a different set of inputs depending on
 * whether the device is verified, warranty-checked or only tag-editable. submitDevice checks IMEI
 * and serial locally for unverified devices and then saves the full details; other devices save
 * only the tag and warranty. The presenter replies through showProduct, which merges the new
 * record and rebuilds the form.
 */
package app.quanolio;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.map2.MapBaseFragment;

import app.binding.DeviceDetailsEditBaseBinding;

import app.common.AppUtils2;
import app.common.DateUtils2;
import app.common.ConsumerRequestParams;
import app.common.DisposableManager;

import logging.Logger;

import config.AppConfig;


import app.di2.ActivityComponent;

import app.insurance.PlanListener;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import ui.picker.DatePickerFragment;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.base.sdk.base.contract.BaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class DeviceDetailsFragment extends MapBaseFragment<DeviceDetailsEditBaseBinding> implements DeviceDetailsView, DatePickerFragment.DatePickerListener {

    /**
     * onResume rebuilds the form once while this is true, then clears it so later resumes skip the
     * rebuild.
     */
    private boolean needsReload = false;

    /**
     * Device being shown. initView must set it before any binder runs, because the bind methods
     * use it without a null check. showProduct replaces it with the refreshed record.
     */
    private QuanoLio product;

    /**
     * True only while the warranty choice is open for editing. showWarrantyDatePicker does nothing
     * while it is false, so the date cannot be picked outside edit mode or after choosing out of
     * warranty.
     */
    private boolean warrantyExpanded = false;

    /**
     * Display form of the warranty end date in dd MMM yyyy. The literal DDMMYY marks that no
     * usable date is known. selectWarranty(true) writes this text back into the date field.
     */
    private String warrantyDateText;

    /**
     * Holds the warranty end date in yyyy-MM-dd'T'HH:mm:ss.SSSZ form, taken from the stored
     * warranty date or from a picked date. submitDevice sends it as the warranty date when in
     * warranty is selected.
     */
    private String tagName;

    /**
     * Last date chosen in the picker. setupViews clears it, and showWarrantyDatePicker resets it
     * to now before the picker opens.
     */
    private Calendar calendar;

    /**
     * Optional host callback for the loading state and product selection. Every use checks it for
     * null first.
     */
    private PlanListener listener;

    /**
     * Asks for editing to open as soon as the views are bound. handleEditMode consumes it once,
     * and showProduct clears it.
     */
    private boolean editMode = false;

    /**
     * Package-private so DeviceDetailsFragmentInjector can assign it. It must be set before
     * initView runs, since fetchProductDetails (for a non-zero product ID) and submitDevice call
     * it directly.
     */
    ProductDetailsPresenter presenter;

    /**
     * Enables only the tag field, so in tag-only editing the IMEI, serial and model inputs stay
     * disabled from setupViews.
     */
    private void focusTagName() {
        binding.tagNameInput.setEnabled(true);
        binding.tagNameInput.requestFocus();
        showKeyboard(binding.tagNameInput);
    }

    private void fetchProductDetails() {
        // A product ID of 0 skips the model-name lookup entirely.
        if (product.getProductID() != 0) {
            presenter.fetchModelName(product.getProductID());
        }
    }

    private void setupViews() {
        Logger.debug(new Gson().toJson(product));

        setupUniqueIdButton();
        // Caps both IMEI inputs at the product's maximum valid IMEI length, so longer input is cut
        // off while the user types.
        binding.imeiOneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(product.getMaxValidIMEILength())});
        binding.imeiTwoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(product.getMaxValidIMEILength())});

        // Starts read-only. Of the edit paths, only the one for unverified, non-app-downloaded
        // devices turns all inputs back on.
        setInputsEnabled(false);
        binding.verifiedBadge.setVisibility(View.GONE);
        binding.appDownloadedBadge.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        binding.saveTagButton.setVisibility(View.GONE);

        binding.cancelButton.setVisibility(View.GONE);
        binding.warrantyOptionsLayout.setVisibility(View.GONE);
        binding.warrantyQuestionText.setVisibility(View.GONE);
        binding.warrantyStatusText.setVisibility(View.VISIBLE);
        binding.editButton.setVisibility(View.VISIBLE);

        // Resets the edit state so a cancelled edit does not keep a picked date or an open
        // warranty choice.
        warrantyExpanded = false;
        calendar = null;
        warrantyDateText = "DDMMYY";
        tagName = null;

        // Empties the fields first because each binder below sets text only when its source value
        // is non-empty; without this, text from an earlier bind would remain.
        clearInputFields();

        bindWarrantyStatus();
        bindSerialFields();
        bindImeiFields();
        setupModelNumber();
        bindTagName();
        updateActionButtons();
        // Runs last so edit mode opens on a fully bound form.
        handleEditMode();
    }

    /**
     * Open Imei serial fields screen with animation
     *
     * @param anim animation to run
     */
    private void openSerialImeiActivity(int anim) {
        // Passes the product and its allowed values to the serial/IMEI entry screen.
        Intent intent = SerialIMEIActivity.newIntentWithAllowedValues(context, product, 8, product.getAllowedValues());
        startActivity(intent);
        // Keeps this screen still while the new screen plays the given enter animation.
        overridePendingTransition(anim, R.anim.stay);
    }

    /**
     * @return true if product is unverified
     */
    private boolean isUnverifiedDevice() {
        // A device counts as unverified only when all four checks fail: no valid warranty check,
        // not verified, engineer flag not 1, and not app-downloaded. Only such devices have their
        // IMEI and serial validated and saved in submitDevice.
        return !product.isWarrantyCheckValid() &&
                !product.IsVerified() &&
                product.getVerifiedByEngineer() != 1 &&
                !product.IsAppDownlodedDevice();
    }

    /**
     * Set {@link DeviceDetailsEditBaseBinding#addUniqueIdText} text
     */
    private void updateAddUniqueIdText() {
        // The unique-ID label depends on the subcategory and is inserted into the
        // add_unique_id_number format string.
        String s = String.format(getString(R.string.add_unique_id_number), AppUtils2.getUniqueIdLabel(product.getProductSubCategoryID(), context));
        binding.addUniqueIdText.setText(s);
    }

    /**
     * Show/Hide particular buttons based on state of product
     */
    private void updateActionButtons() {
        // A non-zero service request ID locks the device: the edit button and the out-of-warranty
        // banner are hidden.
        if (product.getConsumerServiceRequestID() != 0) {
            binding.editButton.setVisibility(View.GONE);
            binding.outOfWarrantyLayout.setVisibility(View.GONE);
        } else if (!product.IsVerified() && product.getVerifiedByEngineer() != 1) {
            // For unverified devices the banner follows the warranty status, and app-downloaded
            // devices also get their badge.
            if (product.IsAppDownlodedDevice()) {
                binding.appDownloadedBadge.setVisibility(View.VISIBLE);
                if (!product.IsUnderWarranty()) {
                    binding.outOfWarrantyLayout.setVisibility(View.VISIBLE);
                }
            } else if (!product.IsUnderWarranty()) {
                binding.outOfWarrantyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Verified or engineer-verified devices show the badge and never the banner.
            binding.verifiedBadge.setVisibility(View.VISIBLE);
            binding.outOfWarrantyLayout.setVisibility(View.GONE);

        }

        // Tag-only editable devices override everything above. The edit button and verified badge
        // show even when a service request hid the edit button, and the app-downloaded badge is
        // hidden.
        if (!product.isEditable() && product.isTagEditable()) {
            binding.editButton.setVisibility(View.VISIBLE);
            binding.verifiedBadge.setVisibility(View.VISIBLE);
            binding.appDownloadedBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Apply text on IMEI/Alternate Unique Key (Serial is applied in {@link #bindSerialFields()})
     * <p>
     * Show/Hide particular parts of UI based on state of product
     */
    private void bindImeiFields() {
        // Prefills only non-empty values and relies on clearInputFields having emptied the fields.
        if (!TextUtils.isEmpty(product.getProductUniqueID())) {
            binding.imeiOneInput.setText(product.getProductUniqueID());
        }

        if (!TextUtils.isEmpty(product.getAlternateUniqueKey())) {
            binding.imeiTwoInput.setText(product.getAlternateUniqueKey());
        }

        // Only subcategory 12 shows the IMEI fields; every other subcategory hides both. For
        // subcategory 12 with a non-zero record ID and brand ID 4, only the second IMEI is hidden,
        // and bindSerialFields shows the alternate key in the serial field instead.
        if (product.getProductSubCategoryID() != 12) {
            binding.imeiOneInput.setVisibility(View.GONE);
            binding.imeiTwoInput.setVisibility(View.GONE);
            binding.imeiOneLayout.setVisibility(View.GONE);
            binding.imeiTwoLayout.setVisibility(View.GONE);
        } else if (product.getQuanoLioID() != 0 && product.getBrandID() == 4) {
            binding.imeiTwoInput.setVisibility(View.GONE);
            binding.imeiTwoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clean up existing fields
     */
    private void clearInputFields() {
        binding.tagNameInput.setText("");
        binding.modelNumberInput.setText("");
        binding.imeiOneInput.setText("");
        binding.imeiTwoInput.setText("");
        binding.serialNumberInput.setText("");
        binding.warrantyDateValue.setText(getString(R.string.DD_MM_YY));
    }

    /**
     * Apply text to model number input field and set visibility
     */
    private void setupModelNumber() {
        // The model number row is visible only when the product asks for it.
        if (product.isShowModelNumber()) {
            binding.modelNumberLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(product.getModelNo()))
                binding.modelNumberInput.setText(product.getModelNo());
        } else {
            // With the model field hidden, the second IMEI becomes the last input, so its keyboard
            // action becomes Done.
            binding.imeiTwoInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.modelNumberLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Apply text to UniqueKey, if missing serial number is applied to Serial number field
     * Show {@link DeviceDetailsEditBaseBinding#verifiedBadge} if the warranty check of the product is valid
     */
    private void bindSerialFields() {
        // A valid warranty check shows the verified badge, even though setupViews hid it just
        // before.
        if (product.isWarrantyCheckValid()) {
            binding.verifiedBadge.setVisibility(View.VISIBLE);
        }
        // A non-zero record ID with brand ID 4 takes the serial from the alternate unique key.
        // Otherwise the serial comes from the downloaded-device key.
        if (product.getQuanoLioID() != 0 && product.getBrandID() == 4) {
            if (!TextUtils.isEmpty(product.getAlternateUniqueKey())) {
                binding.serialNumberInput.setText(product.getAlternateUniqueKey());
            }
        } else if (!TextUtils.isEmpty(product.getDownloadedDeviceUniqueKey())) {
            binding.serialNumberInput.setText(product.getDownloadedDeviceUniqueKey());
        }

        // Outside subcategory 12, an empty serial field falls back to the product unique ID. For
        // example, with both keys empty the unique ID is shown as the serial.
        if (product.getProductSubCategoryID() != 12 && TextUtils.isEmpty(binding.serialNumberInput.getText().toString())) {
            binding.serialNumberInput.setText(product.getProductUniqueID());
        }
    }

    /**
     * Apply tag name as hint
     */
    private void bindTagName() {
        // Uses Phone for the hint when either the subcategory or its name is null.
        String subCategoryString = (product.getProductSubCategory() != null &&
                product.getProductSubCategory().getProductSubCategory() != null) ? product.getProductSubCategory().getProductSubCategory() : "Phone";
        binding.tagNameInput.setHint(getString(R.string.eg_my_phone, subCategoryString));

        if (!TextUtils.isEmpty(product.getTagName())) {
            binding.tagNameInput.setText(product.getTagName());
        }
    }

    /**
     * Check if we have to force open {@link SerialIMEIActivity} only when edit mode is present
     */
    private void handleEditMode() {
        if (editMode) {
            // Clears the flag before acting so a later setupViews (resume, cancel or save) does
            // not reopen editing.
            editMode = false;
            // Warranty-checked records with a non-zero ID have their IDs edited on
            // SerialIMEIActivity instead of inline. The loading indicator is dropped first, and
            // the screen opens with no enter animation.
            if (product.getQuanoLioID() != 0 && product.isWarrantyCheckValid()) {
                if (listener != null) {
                    listener.setLoadingVisible(false);
                }
                openSerialImeiActivity(R.anim.stay);
            } else {
                enterEditMode();
            }
        }
    }

    /**
     * Enable or disable all edit fields
     *
     * @param flag true to enable the fields
     */
    private void setInputsEnabled(boolean flag) {
        binding.imeiOneInput.setEnabled(flag);
        binding.imeiTwoInput.setEnabled(flag);
        binding.serialNumberInput.setEnabled(flag);
        binding.modelNumberInput.setEnabled(flag);
        binding.tagNameInput.setEnabled(flag);
        // Enabling also focuses the tag field, so editing starts there.
        if (flag) {
            binding.tagNameInput.requestFocus();
        }
    }

    /**
     * Show warranty status and warranty end date of the product
     */
    private void bindWarrantyStatus() {
        // The banner shows whenever the product is out of warranty; updateActionButtons, which
        // runs later, may hide it again.
        binding.outOfWarrantyLayout.setVisibility(product.IsUnderWarranty() ? View.GONE : View.VISIBLE);
        // Shows the warranty type when the product is in warranty and a type is set, in_warranty
        // when it is in warranty without a type, and out_of_warranty otherwise.
        binding.warrantyStatusText.setText(product.IsUnderWarranty() ? !TextUtils.isEmpty(product.getWarrantyType()) ? product.getWarrantyType() : getString(R.string.in_warranty) : getString(R.string.out_of_warranty));
        // The date row stays hidden unless a usable end date is found below.
        binding.warrantyDateLayout.setVisibility(View.GONE);
        if (product.IsUnderWarranty() && !TextUtils.isEmpty(product.getWarrantyTill())) {
            // Keeps the end date in the full timestamp pattern for submitting, and in dd MMM yyyy
            // for display.
            tagName = DateUtils2.formatDateString(product.getWarrantyTill(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
            warrantyDateText = DateUtils2.formatDateString(product.getWarrantyTill(), "dd MMM yyyy", context);
            // A formatted date in 1969, 1970 or 1971 counts as no date. Both values fall back to
            // the placeholder, and tagName becomes null, so submitDevice sends the current date
            // instead.
            if (warrantyDateText.contains("1970") || warrantyDateText.contains("1969") || warrantyDateText.contains("1971")) {
                warrantyDateText = "DDMMYY";
                binding.warrantyDateValue.setText("DDMMYY");
                tagName = null;
            } else {
                binding.warrantyDateValue.setText(warrantyDateText);
                binding.warrantyDateLayout.setVisibility(View.VISIBLE);
                // A non-zero record ID with brand ID 4 and no active plan hides the date row
                // again.
                if (product.getQuanoLioID() != 0 && product.getBrandID() == 4 && !product.hasActivePlan()) {
                    binding.warrantyDateLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Apply field values based on warranty status
     *
     * @param flag warranty status
     */
    private void selectWarranty(boolean flag) {
        // Keeps the two options exclusive: selecting one always deselects the other.
        binding.inWarrantyOption.setSelected(flag);
        binding.outOfWarrantyOption.setSelected(!flag);
        binding.warrantyDateLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.outOfWarrantyLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
        // The date picker works only after in warranty is chosen.
        warrantyExpanded = flag;
        binding.warrantyStatusText.setText(flag ? !TextUtils.isEmpty(product.getWarrantyType()) ?
                product.getWarrantyType() : getString(R.string.in_warranty) : getString(R.string.out_of_warranty));
        // Choosing out of warranty resets the display text to the placeholder, so switching back
        // shows the placeholder. The date sent on submit is chosen in submitDevice from the
        // in-warranty selection and tagName.
        if (flag) {
            binding.warrantyDateValue.setText(warrantyDateText);
        } else {
            warrantyDateText = "DDMMYY";
        }
    }

    /**
     * Show/Hide Add Unique Id button based on state of product
     */
    private void setupUniqueIdButton() {
        // Both widgets start hidden. Only warranty-checked records with a non-zero ID get the
        // badge, and of those, unverified ones get a clickable add-unique-ID link in place of the
        // unique-ID block.
        binding.addUniqueIdText.setVisibility(View.GONE);
        binding.verifiedBadge.setVisibility(View.GONE);
        if (product.getQuanoLioID() != 0 && product.isWarrantyCheckValid()) {
            binding.verifiedBadge.setVisibility(View.VISIBLE);
            binding.modelNumberLayout.setVisibility(View.GONE);
            if (!product.IsVerified() && product.getVerifiedByEngineer() != 1) {
                binding.uniqueIdLayout.setVisibility(View.GONE);
                binding.addUniqueIdText.setVisibility(View.VISIBLE);
                updateAddUniqueIdText();
                binding.addUniqueIdText.setClickable(true);
                binding.addUniqueIdText.setOnClickListener(this::onUniqueIdClicked);
            } else {
                binding.uniqueIdLayout.setVisibility(View.VISIBLE);
                binding.addUniqueIdText.setClickable(false);
            }
        }
    }

    /**
     * Submit current fields to {@link ProductDetailsPresenter} for validation and saving
     */
    private void submitDevice() {
        hideKeyboard();
        // Only unverified devices may change their IMEI and serial; other devices send just the
        // tag and warranty data.
        if (isUnverifiedDevice()) {
            String imeiOneText = binding.imeiOneInput.getText().toString().trim();
            String serialIdText = binding.serialNumberInput.getText().toString().trim();
            String imeiTwoText = binding.imeiTwoInput.getText().toString().trim();

            // Two identical non-empty IMEIs are rejected first; an empty pair passes this check
            // and is left to isValidIMEI.
            if (!TextUtils.isEmpty(imeiOneText) && !TextUtils.isEmpty(imeiTwoText) && imeiOneText.equals(imeiTwoText)) {
                showToastMessage(getString(R.string.both_imei_same_error), true);
                binding.imeiOneInput.requestFocus();
                return;
            }
            // Validation stops at the first failure, shows a toast and focuses the field at fault.
            // The order is: same IMEIs, IMEI 1, IMEI 2, serial format, then the existing-device
            // checks.
            if (!product.isValidIMEI(imeiOneText, false)) {
                showToastMessage(String.format(getString(R.string.imei_notValid), getString(R.string.imei_1)), true);
                binding.imeiOneInput.requestFocus();
                return;
            }
            if (!product.isValidIMEI(imeiTwoText, false)) {
                showToastMessage(String.format(getString(R.string.imei_notValid), getString(R.string.imei_2)), true);
                binding.imeiTwoInput.requestFocus();
                return;
            }
            // The serial is optional; an empty one skips format validation.
            if (!TextUtils.isEmpty(serialIdText) && !product.isValidSerial(serialIdText)) {
                showToastMessage(getString(R.string.serial_notValid), true);
                binding.serialNumberInput.requestFocus();
                return;
            }

            // Duplicate checks run only when this record is not the current product tracked by
            // ConsumerRequestParams.
            if (!ConsumerRequestParams.isCurrentProduct(product.getQuanoLioID()) && presenter.isDuplicateDevice(product, imeiOneText)) {
                showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.imei_1)), true);
                binding.imeiOneInput.requestFocus();
                return;
            }

            if (!ConsumerRequestParams.isCurrentProduct(product.getQuanoLioID()) && presenter.isDuplicateDevice(product, imeiTwoText)) {
                showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.imei_2)), true);
                binding.imeiTwoInput.requestFocus();
                return;
            }

            if (!ConsumerRequestParams.isCurrentProduct(product.getQuanoLioID()) && presenter.isDuplicateDevice(product, serialIdText)) {
                showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.serial_number)), true);
                binding.serialNumberInput.requestFocus();
                return;
            }

            // Re-reads and trims every field. The warranty date is tagName only when in warranty
            // is selected and tagName is non-empty, and the current date otherwise; for example,
            // out of warranty always sends today.
            presenter.saveDeviceDetails(product, binding.imeiOneInput.getText().toString().trim(), binding.imeiTwoInput.getText().toString().trim(), binding.modelNumberInput.getText().toString().trim(),
                    binding.serialNumberInput.getText().toString().trim(), binding.tagNameInput.getText().toString().trim(), needsWarrantyCheck(), binding.inWarrantyOption.isSelected(), binding.inWarrantyOption.isSelected() && tagName != null && !tagName.equals("") ? tagName : DateUtils2.getCurrentDate(context));
        } else {
            // Devices that pass any of the four isUnverifiedDevice checks save only the tag and
            // warranty, with an empty extra-parameter map and the same date rule as above.
            presenter.addWarrantyDetails(product, binding.tagNameInput.getText().toString().trim(), needsWarrantyCheck(), binding.inWarrantyOption.isSelected(), binding.inWarrantyOption.isSelected() && tagName != null && !tagName.equals("") ? tagName : DateUtils2.getCurrentDate(context), new HashMap<>());
        }
    }

    /**
     * @return true if product is unverified and its warranty check is not already valid
     */
    private boolean needsWarrantyCheck() {
        // True when the record has no ID or no valid check yet, and the device is neither verified
        // nor engineer-verified. For example, record ID 0 with IsVerified false and engineer flag
        // 0 gives true.
        return (product.getQuanoLioID() == 0 || !product.isWarrantyCheckValid()) && !product.IsVerified() && product.getVerifiedByEngineer() != 1;
    }

    private void onCancelClicked(View view) {
        // Cancel discards edits by rebuilding the form from the unchanged product.
        resetForm();
    }

    private void onDatePickerClicked(View view) {
        showWarrantyDatePicker();
    }

    private boolean onTouchShowDropdown(View view, MotionEvent event) {
        binding.modelNumberInput.showDropDown();
        // Returns false so the touch is not consumed and the field still handles focus and the
        // cursor normally.
        return false;
    }

    /**
     * Opens the unique id screen
     */
    private void onUniqueIdClicked(View view) {
        openSerialImeiActivity(R.anim.enter_from_right);
    }

    /**
     * Show suggestions for the model number field
     */
    @Override
    public void showImeiSuggestions(ArrayList<String> result) {
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, result);
        binding.modelNumberInput.setAdapter(adapter);
        // A threshold of 1 offers suggestions after one typed character, and touching the field
        // opens the full list.
        binding.modelNumberInput.setThreshold(1);
        binding.modelNumberInput.setOnTouchListener(this::onTouchShowDropdown);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers4(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_device_details;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Bundle arguments come first. The host DeviceDetailsActivity is asked only when the
        // bundle gave no product, and then its edit-mode flag replaces the bundle's.
        if (bundle != null) {
            editMode = bundle.getBoolean("IsEditMode", false);
            product = bundle.getParcelable("QuanoLio");
        }

        if (product == null && getActivity() != null) {
            // Assumes the host is DeviceDetailsActivity; any other host activity throws
            // ClassCastException here.
            product = ((DeviceDetailsActivity) getActivity()).getQuanoLio();
            editMode = ((DeviceDetailsActivity) getActivity()).isEditMode();
        }

        // Without a product nothing is bound and no click listeners are attached.
        if (product == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            return;
        }

        // Binding runs before the listeners are attached, and handleEditMode inside setupViews may
        // already open editing.
        setupViews();
        fetchProductDetails();

        binding.editButton.setOnClickListener(this::onEditButtonClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.warrantyDateLayout.setOnClickListener(this::onDatePickerClicked);

        binding.inWarrantyOption.setOnClickListener(this::onWarrantyClicked);
        binding.outOfWarrantyOption.setOnClickListener(this::onNoWarrantyClicked);

        // Both save buttons share one handler; submitDevice picks the full or the tag-only save
        // from the device state.
        binding.saveButton.setOnClickListener(this::onSubmitButtonClicked);
        binding.saveTagButton.setOnClickListener(this::onSubmitButtonClicked);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaches the view so the presenter no longer holds this fragment after it is
            // destroyed.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            needsReload = false;
            setupViews();
        }
    }

    /**
     * Triggered on view creation
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        initView();
    }

    public void onNoWarrantyClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), flow);
        selectWarranty(false);
    }

    public void onWarrantyClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), flow);
        selectWarranty(true);
    }

    /**
     * Jump edit mode of input screen
     */
    public void enterEditMode() {
        // Swaps the edit button for cancel and collapses the warranty choice, unless the
        // unverified branch below reopens it.
        binding.cancelButton.setVisibility(View.VISIBLE);
        binding.editButton.setVisibility(View.GONE);
        warrantyExpanded = false;
        // Branches are checked in priority order: tag-only editable, warranty-checked record,
        // unverified, then any other device. All except the unverified branch allow only the tag
        // to change and use saveTagButton.
        if (!product.isEditable() && product.isTagEditable()) {
            focusTagName();
            binding.saveTagButton.setVisibility(View.VISIBLE);
            binding.warrantyStatusText.setVisibility(View.VISIBLE);
        } else if (product.getQuanoLioID() != 0 && product.isWarrantyCheckValid()) {
            focusTagName();
            binding.saveTagButton.setVisibility(View.VISIBLE);
        } else if (!product.IsVerified() && product.getVerifiedByEngineer() != 1) {
            focusTagName();


            binding.warrantyQuestionText.setVisibility(View.VISIBLE);
            // Preselects the option that matches the stored warranty status, and the date row
            // follows the same status.
            binding.inWarrantyOption.setSelected(product.IsUnderWarranty());
            binding.outOfWarrantyOption.setSelected(!product.IsUnderWarranty());
            binding.warrantyOptionsLayout.setVisibility(View.VISIBLE);
            binding.warrantyStatusText.setVisibility(View.GONE);
            warrantyExpanded = true;
            binding.warrantyDateLayout.setVisibility(product.IsUnderWarranty() ? View.VISIBLE : View.GONE);
            // App-downloaded devices keep the IMEI, serial and model fields locked; focusTagName
            // has already enabled the tag.
            if (!product.IsAppDownlodedDevice()) {
                setInputsEnabled(true);
            }
            binding.saveButton.setVisibility(View.VISIBLE);

        } else {
            focusTagName();
            binding.saveTagButton.setVisibility(View.VISIBLE);
        }
    }

    public void resetForm() {
        if (getActivity() != null) {
            // Tracks and clears whichever view had focus, then drops the host's loading indicator.
            View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus != null) {
                analyticsTracker.trackClick(currentFocus, getScreenName(), flow);
                currentFocus.clearFocus();
            }
            if (listener != null) {
                listener.setLoadingVisible(false);
            }
        }
        hideKeyboard();
        // Rebuilding from product discards any unsaved typing.
        setupViews();
    }

    public void onSubmitButtonClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), flow);
        runNetworkDependentTask(this::submitDevice, null);
    }

    public void onEditButtonClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), flow);
        runNetworkDependentTask(this::enterEditMode, null);
    }


    public void showWarrantyDatePicker() {
        // Ignores taps while the warranty choice is collapsed or the fragment has no activity.
        if (!warrantyExpanded || getActivity() == null) {
            return;
        }
        hideKeyboard();
        calendar = Calendar.getInstance();
        if (AppConfig.useNewDatePicker) {
            // Passing this as the listener routes the chosen date back to onDateSelected.
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstanceWithMinDate(this, getString(R.string.device_in_warranty_till), true);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "selectDate");
        } else {
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstanceWithMinDate(this, getString(R.string.device_in_warranty_till), true);
            datePickerFragment.show(getActivity().getSupportFragmentManager(), "selectDate");
        }
    }

    /**
     * utility method for formatting and setting date
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        // Stores the picked date twice: in dd MMM yyyy for display, and in the full timestamp
        // pattern in tagName for submitDevice.
        this.calendar = calendar;
        String string = DateUtils2.formatCalendar(calendar, "dd MMM yyyy", context);
        binding.warrantyDateValue.setText(string);
        tagName = DateUtils2.formatCalendar(this.calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
    }

    /**
     * Show a loader on top of screen
     */
    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    /**
     * Hide current loader
     */
    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * Show given message on a generic toast
     *
     * @param errorMessage Message to show
     * @param isErrorMsg   is message an error
     */
    @Override
    public void showToastMessage(String errorMessage, boolean isErrorMsg) {
        alrelioToast(errorMessage, Toast.LENGTH_SHORT, isErrorMsg);
    }

    @Override
    public void showProduct(QuanoLio quanoLio) {
        // Copies device state, config, brand, subcategory, product and details from the current
        // product onto the new record before replacing it.
        if (quanoLio != null && this.product != null) {
            quanoLio.setDeviceState(this.product.getDeviceState());
            quanoLio.setProductConfig(this.product.getProductConfig());
            quanoLio.setBrand(this.product.getBrand());
            quanoLio.setProductSubCategory(this.product.getProductSubCategory());
            quanoLio.setProduct(this.product.getProduct());
            quanoLio.setProductDetails(this.product.getProductDetails());
            this.product = quanoLio;
            // Publishes the merged record under deviceUpdatedWithDetails, then informs the
            // listener.
            DisposableManager.publish("deviceUpdatedWithDetails", product);
            editMode = false;
            if (listener != null) {
                listener.onProductSelected(product);
                listener.setLoadingVisible(false);
            }
        }
        // The form is rebuilt even when the new record is null, which leaves edit mode.
        resetForm();
    }

}
