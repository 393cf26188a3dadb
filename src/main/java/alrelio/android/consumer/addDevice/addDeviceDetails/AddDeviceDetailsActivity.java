/*
 * Collects optional device details (nickname, two IMEIs, serial number, model name and warranty
 * date) for a product, brand and subcategory chosen earlier. After checking them, it hands them to
 * the presenter's addDevice. onCreate unwraps the extras; if any of the three required parcelables
 * is missing, it shows an error and never builds the view. Otherwise initView builds a local
 * QuanoLio, which updateSubmitVisibility and the validation read, and wires the inputs. When
 * onQuanoLioReady receives a QuanoLio, flowType picks the next step: a raised request, invoice
 * upload or area search, or the device details screen. The presenter field is filled by
 * AddDeviceDetailsMembersInjector.
 */
package alrelio.android.consumer.addDevice.addDeviceDetails;

import contract.AddDeviceView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.binding.DetailPanelBinding;

import app.claim.QuadaRoPresenter;

import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DateUtils2;
import app.common.TextFilters;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import ui.picker.DatePickerFragment;

import java.util.ArrayList;
import java.util.Calendar;

import oneplus.consumer.android.R;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;


public class AddDeviceDetailsActivity extends BaseBindingActivity<DetailPanelBinding>
        implements AddDeviceView, DatePickerFragment.DatePickerListener {

    private int flowType;
    private String source;
    private ProductSubCategory subCategory;
    private Brand brand;
    private Product productDetail;
    private QuanoLio quanoLio;
    /**
     * Package-private so that AddDeviceDetailsMembersInjector in this package can assign it.
     */
    AddDeviceDetailsPresenter presenter;
    /**
     * warrantyDate and warrantyDateText are filled together by onDateSelected and cleared together
     * by setWarrantyOption; a non-empty warrantyDateText alone is enough to show Save.
     */
    private Calendar warrantyDate;
    private String warrantyDateText = "";
    private final String title = "Edit Device";
    private String serviceCategory = "";


    private void setWarrantyOption(boolean bool) {
        binding.tvWarrantyYes.setSelected(bool);
        binding.tvWarrantyNo.setSelected(!bool);
        binding.llWarrantyDate.setVisibility(bool ? View.VISIBLE : View.GONE);
        // Either choice throws away an earlier date, so switching No then Yes asks for a new date.
        warrantyDate = null;
        warrantyDateText = "";
        if (bool) {
            binding.tvWarrantyDate.setText(R.string.DD_MM_YY);
        }
        // Reads quanoLio, so this must not run before buildQuanoLio.
        updateSubmitVisibility();
    }

    /**
     * Save replaces Skip when any field is filled, warranty is Yes, a date is set, a unique ID is
     * required, or flowType is 11 or 2. Both buttons call updateDetails. Needs quanoLio to
     * be non-null.
     */
    private void updateSubmitVisibility() {
        boolean deviceNameNotEmpty = !TextUtils.isEmpty(binding.etNickname.getText().toString().trim());
        boolean imei1NotEmpty = !TextUtils.isEmpty(binding.etImei1.getText().toString().trim());
        boolean serialNumberNotEmpty = !TextUtils.isEmpty(binding.etSerialNumber.getText().toString().trim());
        // A model name counts the same as a second IMEI; any one of the four checks makes
        // isAtLeastOneValueFilled true.
        boolean imei2OrModelNotEmpty = (!TextUtils.isEmpty(binding.etImei2.getText().toString().trim()) ||
                !TextUtils.isEmpty(binding.actvModelName.getText().toString().trim()));

        boolean isAtLeastOneValueFilled = deviceNameNotEmpty ||
                imei1NotEmpty || serialNumberNotEmpty || imei2OrModelNotEmpty;

        // Example: all fields empty, warranty No, no date, no unique ID required and flowType 3
        // shows Skip; changing flowType to 2 shows Save instead.
        if (isAtLeastOneValueFilled ||
                binding.tvWarrantyYes.isSelected() ||
                !warrantyDateText.isEmpty() ||
                quanoLio.isUniqueIDRequiredForRepair() ||
                (flowType == 11 || flowType == 2)) {
            binding.btnSave.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.GONE);
        } else {
            binding.btnSave.setVisibility(View.GONE);
            binding.btnSkip.setVisibility(View.VISIBLE);
        }

    }

    public static Intent createIntent(Context context, ProductSubCategory selectedSubCategory, Brand selectedBrand,
                                      Product selectedProduct, String serviceCategory,
                                      int flowType, String source, boolean isPushedScreen) {
        Intent intent = new Intent(context, AddDeviceDetailsActivity.class);
        // These keys must match the ones readExtrasAndInit reads.
        intent.putExtra("SubCategory", selectedSubCategory);
        intent.putExtra("Brand", selectedBrand);
        intent.putExtra("ProductDetail", selectedProduct);
        intent.putExtra("isPushed", isPushedScreen);
        intent.putExtra("listener", flowType);
        intent.putExtra("Source", source);
        intent.putExtra("ServiceCategory", serviceCategory);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readExtrasAndInit() {

        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productDetail = extras.getParcelable("ProductDetail");
            subCategory = extras.getParcelable("SubCategory");
            brand = extras.getParcelable("Brand");
            serviceCategory = extras.getString("ServiceCategory");
            // A missing flowType of 0 reaches the default branch in onQuanoLioReady, which
            // only logs.
            flowType = extras.getInt("listener", 0);
            // The default keeps source non-null for the equals calls in updateDetails.
            source = extras.getString("Source", "");
        }

        // A null bundle also leaves all three null, so this one check covers it; initView never
        // runs and no listeners are attached.
        if (productDetail == null || subCategory == null || brand == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            Logger.log("Product " + productDetail);
            Logger.log("SubProduct " + subCategory);
            Logger.log("Brand " + brand);
            return;
        }
        initView();
    }

    private void requestProductDetails() {
        // A product ID of 0 skips the model-name lookup.
        if (productDetail.getProductID() == 0)
            return;

        presenter.fetchModelName(productDetail.getProductID());
    }

    private void buildQuanoLio() {
        // Reuses an instance that already exists and only relinks product, brand and subcategory.
        if (quanoLio == null)
            quanoLio = new QuanoLio();

        quanoLio.setProduct(productDetail);
        quanoLio.setBrand(brand);
        quanoLio.setProductSubCategory(subCategory);
    }

    private void setupInputFields() {
        // The IMEI length limit comes from quanoLio, so quanoLio must be built before this runs.
        binding.etImei1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(quanoLio.getMaxValidIMEILength())});
        binding.etImei2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(quanoLio.getMaxValidIMEILength())});
        binding.etNickname.setHint("eg. My " + subCategory.getProductSubCategory());

        // Each field gets its own watcher, and all of them recompute the Save/Skip state after
        // every edit.
        binding.etNickname.addTextChangedListener(new InputChangeWatcher());
        binding.actvModelName.addTextChangedListener(new InputChangeWatcher());
        binding.etImei2.addTextChangedListener(new InputChangeWatcher());
        binding.etSerialNumber.addTextChangedListener(new InputChangeWatcher());
        binding.etImei1.addTextChangedListener(new InputChangeWatcher());
        // setFilters replaces any filters already on the field. Model names are limited to
        // alphanumeric input and 50 characters; nicknames may not contain angle brackets.
        binding.actvModelName.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER, new InputFilter.LengthFilter(50) {
        }});
        binding.etNickname.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[^<>]*$"), new InputFilter.LengthFilter(50) {
        }});
    }

    private void configureVisibility() {
        // Everything optional is hidden first and then shown again by condition, so the result
        // does not depend on the layout's defaults.
        binding.subCategoryHintLabel.setVisibility(View.GONE);
        binding.subCategoryHintLayout.setVisibility(View.GONE);
        binding.tvModelNameLabel.setVisibility(View.GONE);
        binding.actvModelName.setVisibility(View.GONE);

        getToolbar().setVisibility(View.GONE);

        // Subcategory ID 12 also skips the required-serial check in updateDetails.
        if (subCategory.getProductSubCategoryId() == 12) {
            binding.subCategoryHintLabel.setVisibility(View.VISIBLE);
            binding.subCategoryHintLayout.setVisibility(View.VISIBLE);
        }

        if (quanoLio.isShowModelNumber()) {
            binding.tvModelNameLabel.setVisibility(View.VISIBLE);
            binding.actvModelName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateSelected(Calendar date) {
        Calendar today = Calendar.getInstance();
        warrantyDate = date;
        // The picked date is kept in two forms: a readable one for display and a timestamp string
        // that updateDetails sends to addDevice.
        String setText = DateUtils2.format(warrantyDate, "dd MMM yyyy", context);
        binding.tvWarrantyDate.setText(setText);
        warrantyDateText = DateUtils2.format(warrantyDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showSuggestions(ArrayList<String> modelNames) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, modelNames);
        binding.actvModelName.setAdapter(adapter);
        // A threshold of 1 offers suggestions after one typed character.
        binding.actvModelName.setThreshold(1);
        binding.actvModelName.performClick();
        // Each touch opens the full suggestion list, even before anything is typed.
        binding.actvModelName.setOnTouchListener(this::onFieldTouch);
    }

    /**
     * buildQuanoLio must run first, because the following steps and updateSubmitVisibility
     * read quanoLio. setWarrantyNo sets the starting state and also records a click.
     */
    @Override
    public void initView() {
        buildQuanoLio();
        configureVisibility();
        setupInputFields();
        setWarrantyNo(binding.tvWarrantyNo);
        requestProductDetails();
        binding.llWarrantyDate.setOnClickListener(this::showSelectDateSheet);

        binding.ivBack.setOnClickListener(this::onBackClicked);

        binding.tvWarrantyYes.setOnClickListener(this::setWarrantyYes);
        binding.tvWarrantyNo.setOnClickListener(this::setWarrantyNo);
        binding.btnSave.setOnClickListener(this::updateDetails);
        binding.btnSkip.setOnClickListener(this::updateDetails);
    }

    @Override
    public void onQuanoLioReady(QuanoLio quanoLio) {
        // Replaces the locally built instance. Product, brand and subcategory are set on it again
        // so the next screens get the ones chosen here.
        this.quanoLio = quanoLio;
        this.quanoLio.setProductSubCategory(subCategory);
        this.quanoLio.setProduct(productDetail);
        this.quanoLio.setBrand(brand);

        // The addition is tracked before the flow moves on to another screen.
        presenter.trackProductAdded(flowType, source, this, this.quanoLio);

        // The next step depends on the flow this screen was opened for
        switch (flowType) {
            case 2:
                new QuadaRoPresenter(this.quanoLio, this, serviceCategory)
                        .startRaiseRequest(false);
                break;
            case 11:
                new QuadaRoPresenter(this.quanoLio, this, "repair")
                        .startRaiseRequest(true);
                break;
            case 4:
                openNextScreen();
                break;
            case 3:
                openDeviceDetails();
                break;
            default:
                Logger.log("Could not decide next step");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    public String getBrand() {
        // Returns an empty string when the brand or its name is missing.
        return brand != null ? Optional.orElse(brand.getBrandName(), "").get() : "";
    }

    @Override
    protected String getCategory() {
        return subCategory != null ? Optional.orElse(subCategory.getProductSubCategory(), "").get() : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device_extra_details;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectAddDeviceDetailsActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtrasAndInit();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showToastMessage(String message, boolean error) {
        alrelioToast(message, Toast.LENGTH_SHORT, error);
    }

    public void closeScreen() {
        // The keyboard is hidden first so it does not stay open after the screen closes.
        hideKeyboard();
        onBackPressed();
    }

    @Override
    protected String getScreenName() {
        return "Enter Device Details";
    }

    public void setWarrantyNo(View view) {
        // Also called once from initView to set the starting state, so that call is tracked too.
        sessionManager.track(view, getScreenName(), source);
        setWarrantyOption(false);
    }

    public void setWarrantyYes(View view) {
        sessionManager.track(view, getScreenName(), source);
        setWarrantyOption(true);
    }

    public void showSelectDateSheet(View view) {
        sessionManager.track(view, getScreenName(), source);
        hideKeyboard();
        if (AppConfig.useNewDatePicker) {
            DatePickerFragment.newInstanceWithMinDate(this, getString(R.string.device_in_warranty_till), true).show(getSupportFragmentManager(), "selectDate");
        } else {
            DatePickerFragment.newInstanceWithMinDate(this, getString(R.string.device_in_warranty_till), true).show(getSupportFragmentManager(), "selectDate");
        }
    }

    public void updateDetails(View view) {
        // Stops when quanoLio was never built, which happens when readExtrasAndInit exits early.
        if (quanoLio == null)
            return;
        sessionManager.track(view, getScreenName(), source);
        String IMEI1 = binding.etImei1.getText().toString().trim();
        String IMEI2 = binding.etImei2.getText().toString().trim();
        String serialNumber = binding.etSerialNumber.getText().toString().trim();

        // Validate both IMEI both can't be same
        if (!TextUtils.isEmpty(IMEI1) && !TextUtils.isEmpty(IMEI2) && IMEI1.equals(IMEI2)) {
            showToastMessage(getString(R.string.both_imei_same_error), true);
            binding.etImei1.requestFocus();
            return;
        }

        // isSerialRequired is passed in so that isValidIMEI can apply its stricter rule in flows 2
        // and 11.
        if (!quanoLio.isValidIMEI(IMEI1, isSerialRequired())) {
            showToastMessage(String.format(getString(R.string.imei_notValid), getString(R.string.imei_1)), true);
            binding.etImei1.requestFocus();
            return;
        }

        if (!quanoLio.isValidIMEI(IMEI2, isSerialRequired())) {
            showToastMessage(String.format(getString(R.string.imei_notValid), getString(R.string.imei_2)), true);
            binding.etImei2.requestFocus();
            return;
        }

        // A serial that is filled in must pass isValidSerial. An empty one is rejected only when
        // isSerialRequired is true and the subcategory is not 12.
        if (!TextUtils.isEmpty(serialNumber)) {
            if (!quanoLio.isValidSerial(serialNumber)) {
                showToastMessage(getString(R.string.serial_notValid), true);
                binding.etSerialNumber.requestFocus();
                return;
            }
        } else if (isSerialRequired() && subCategory.getProductSubCategoryId() != 12) {
            showToastMessage(getString(R.string.serial_notValid), true);
            binding.etSerialNumber.requestFocus();
            return;
        }

        // The three duplicate checks are skipped when quanoLio is the current product. Otherwise a
        // true result from isProductValid is reported as an existing device for that field.
        if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) &&
                presenter.isProductValid(productDetail, IMEI1)) {
            showToastMessage(String.format(getString(R.string.device_already_exists),
                    getString(R.string.imei_1)), true);
            binding.etImei1.requestFocus();
            return;
        }

        if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) &&
                presenter.isProductValid(productDetail, IMEI2)) {
            showToastMessage(String.format(getString(R.string.device_already_exists),
                    getString(R.string.imei_2)), true);
            binding.etImei2.requestFocus();
            return;
        }

        if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) &&
                presenter.isProductValid(productDetail, serialNumber)) {
            showToastMessage(String.format(getString(R.string.device_already_exists),
                    getString(R.string.serial_number)), true);
            binding.etSerialNumber.requestFocus();
            return;
        }

        hideKeyboard();
        // Sources HomeActivity, Banner and Unregistered mark the device as unregistered. The last
        // addDevice argument is false only for "Unregistered", compared ignoring case.
        boolean unregistered = source.equals("HomeActivity") ||
                source.equals("Banner") ||
                source.equals("Unregistered");

        String nickname = binding.etNickname.getText().toString().trim();

        if (!TextUtils.isEmpty(nickname)) {
            if (SecurityUtilsKt.hasHTMLTags(nickname, this))
                return;
        }

        String modelName = binding.actvModelName.getText().toString().trim();

        if (!TextUtils.isEmpty(modelName)) {
            if (SecurityUtilsKt.hasHTMLTags(modelName, this))
                return;
        }

        presenter.addDevice(alrelioPref.getConsumerID(),
                quanoLio,
                nickname,
                binding.etImei1.getText().toString().trim(),
                binding.etImei2.getText().toString().trim(),
                modelName,
                binding.etSerialNumber.getText().toString().trim(),
                binding.tvWarrantyYes.isSelected(),
                warrantyDate == null ? DateUtils2.currentDate(context) : warrantyDateText,
                unregistered, !source.equalsIgnoreCase("Unregistered"));
    }

    public void openDeviceDetails() {
        startActivity(DeviceDetailsActivity.createBaseIntent(context, quanoLio, false, source));
        // finish removes this screen, so going back from device details skips it.
        finish();
    }

    public void openNextScreen() {
        if (quanoLio != null) {
            // Upload the invoice first if one is required, except in flow type 4
            boolean showInvoiceDetailFlow = quanoLio.isInvoiceRequired()
                    && flowType != 4;
            if (showInvoiceDetailFlow) {
                startActivity(UploadInvoiceActivity.newIntentForService(context, quanoLio,
                        serviceCategory,
                        10, true));
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
                return;
            }
        }

        // Otherwise go on to the area search
        startActivity(SearchAreaActivity.createIntentForProduct(context,
                quanoLio, serviceCategory,
                flowType == 4 ? 6 : 4,
                false,
                true, null, null, true));

        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private boolean isSerialRequired() {
        // Example: flowType 3 gives false whatever quanoLio requires; flowType 11 gives true only
        // if a unique ID is required for repair.
        return (flowType == 11 || flowType == 2) &&
                quanoLio.isUniqueIDRequiredForRepair();
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    private boolean onFieldTouch(View view, MotionEvent e) {
        binding.actvModelName.showDropDown();
        // Returning false lets the touch continue, so the field still gets focus and the cursor.
        return false;
    }

    public class InputChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so Save or Skip always reflects the current text.
            updateSubmitVisibility();
        }
    }
}
