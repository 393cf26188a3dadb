/*
 * Shows a product's device details as a dynamic form and lets the user switch between viewing and
 * editing them. The host activity supplies the product through ProductProvider. After the view is
 * created, the fragment reads its arguments, loads the product, builds the form from the product's
 * detail fields and asks ProductDetailsPresenter for model names. On submit, the form values are
 * validated and checked for markup, equal identifiers and duplicates, then sent through the
 * presenter. The presenter's response comes back through showProduct and rebuilds the form in view
 * mode. The product and the edit flag are shared state that every rebind reads.
 */
package app.quanolio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import app.binding.CardScrollBinding;
import app.common.ConsumerRequestParams;
import app.common.DisposableManager;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

import ui.forms.FieldChangeListener;
import ui.forms.FieldFactory;
import ui.forms.FormField;

public class DeviceInfoFragment extends MapBaseFragment<CardScrollBinding> implements DeviceDetailsView, FieldChangeListener {
    /**
     * Package-private so DeviceInfoFragment_MembersInjector can assign it. It serves model-name
     * lookup, duplicate checks and updates.
     */
    ProductDetailsPresenter presenter5;
    /**
     * Toggled by the primary button and reset to false after a returned update or an empty
     * submission.
     */
    private boolean editMode = false;
    private ProductProvider productProvider;
    private QuanoLio quanoLio;
    private String source;
    private ArrayList<DeviceDetailField> deviceFields;
    private int listenerType;
    private boolean onlyMandatory = false;
    private boolean mandatoryCompulsory = false;
    /**
     * Starts from the argument, and initView sets it to false unless a product is held and reports
     * itself editable.
     */
    private boolean canToggleEditMode = false;
    private boolean toolbarVisible = false;
    private String serviceCategory = "";
    /**
     * Model names from the presenter, kept so they can also be applied to a form built after they
     * arrive.
     */
    private ArrayList<String> modelNames = new ArrayList<>();
    /**
     * Null until bindDeviceInfo runs with an activity attached and at least one detail field.
     */
    private FormField dynamicForm;

    /**
     * Packs the five flags under the keys that readArguments reads back. ServiceCategory, listener
     * and Source are not set here, so on this bundle they read as null, 0 and an empty string.
     */
    public static DeviceInfoFragment newInstance(boolean isEditable, boolean isOnlyMandatory, boolean isMandatoryCompulsory, boolean canToggleEditMode, boolean showToolbar) {
        DeviceInfoFragment fragment = new DeviceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsOnlyMandatory", isOnlyMandatory);
        bundle.putBoolean("IsMandatoryCompulsory", isMandatoryCompulsory);
        bundle.putBoolean("IsEditMode", isEditable);
        bundle.putBoolean("CanToggleEditMode", canToggleEditMode);
        bundle.putBoolean("Toolbar", showToolbar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Linear search of the current detail fields by key. It returns null when the list is null or
     * empty or has no matching key.
     */
    private DeviceDetailField findField(String field) {
        if (deviceFields != null && deviceFields.size() > 0) {
            for (DeviceDetailField deviceDetailField : deviceFields) {
                if (deviceDetailField.getField().equals(field)) {
                    return deviceDetailField;
                }
            }
        }
        return null;
    }

    /**
     * Keeps every field when isOnlyMandatory is false, otherwise only the mandatory ones, in their
     * original order. For example, three fields of which one is mandatory give a one-element list.
     */
    private List<DeviceDetailField> filterFields(List<DeviceDetailField> deviceFields, boolean isOnlyMandatory) {
        List<DeviceDetailField> filteredFields = new ArrayList<>();
        for (DeviceDetailField deviceDetailField : deviceFields) {
            if (!isOnlyMandatory) {
                filteredFields.add(deviceDetailField);
            } else {
                if (deviceDetailField.isMandatory()) {
                    filteredFields.add(deviceDetailField);
                }
            }
        }
        Logger.debug("Filtered Mandatory fields : " + new Gson().toJson(filteredFields));
        return filteredFields;
    }

    /**
     * Called from onViewCreated, so binding is ready. initView runs even without arguments, with
     * every flag then left false.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mandatoryCompulsory = bundle.getBoolean("IsMandatoryCompulsory");
            onlyMandatory = bundle.getBoolean("IsOnlyMandatory");
            editMode = bundle.getBoolean("IsEditMode");
            canToggleEditMode = bundle.getBoolean("CanToggleEditMode");
            toolbarVisible = bundle.getBoolean("Toolbar");
            serviceCategory = bundle.getString("ServiceCategory");
            listenerType = bundle.getInt("listener");
            source = bundle.getString("Source", "");
        }
        initView();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    public void setProductProvider(ProductProvider productProvider) {
        this.productProvider = productProvider;
    }

    /**
     * Requests model names only for a non-zero ProductID. The answer arrives asynchronously
     * through showImeiSuggestions.
     */
    private void fetchProduct() {
        if (quanoLio != null && quanoLio.getProductID() != 0) {
            presenter5.fetchModelName(quanoLio.getProductID());
        }
    }

    /**
     * Reloads the detail fields for the current mode and sets the buttons. The primary button
     * reads cancel while editing and edit otherwise, or is empty when labels are hidden. The
     * submit button shows only in edit mode.
     */
    private void bindDeviceInfo() {
        deviceFields = quanoLio.getDeviceDetailsFields(editMode, context);
        binding.primaryButton.setSelected(editMode);
        binding.primaryButton.setText(AppConfig.hideButtonLabels ? "" : (editMode ? context.getString(R.string.cancel) : context.getString(R.string.edit)));
        binding.secondaryButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The buttons are updated even when detached, but the form needs the activity as a
        // BaseBindingActivity, so the build stops here without one.
        if (getActivity() == null) {
            return;
        }
        // With no fields, the previous dynamicForm reference is left as it is.
        if (!(deviceFields == null || deviceFields.isEmpty())) {
            // The boolean after mandatoryCompulsory is true when the product's consumer service
            // request ID is zero or below.
            dynamicForm = FieldFactory.createFields((BaseBindingActivity) getActivity(), filterFields(deviceFields, onlyMandatory), this, editMode, mandatoryCompulsory, quanoLio.getConsumerServiceRequestID() <= 0, 1);
            dynamicForm.attachTo(binding.contentLayout);
            // Model names may have arrived before the form existed, so they are applied once it is
            // built.
            applyModelNames();
            setupGsxButton();
        }
    }

    private void loadProductFromProvider() {
        // Without a product, the previous quanoLio is kept and a toast is shown.
        if (productProvider != null && productProvider.getQuanoLio() != null) {
            quanoLio = productProvider.getQuanoLio();
            bindDeviceInfo();
        } else {
            showToastMessage(getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * The exit animation is always R.anim.stay; only the enter animation varies with direction.
     */
    private void openSerialImeiActivity(int direction) {
        startActivity(SerialIMEIActivity.newIntentWithAllowedValues(context, quanoLio, 8, quanoLio.getAllowedValues()));
        overridePendingTransition(direction, R.anim.stay);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.ser_fragment_dynamic_device_info;
    }

    @Override
    public void initView() {
        // Must run before the next line, which reads quanoLio to decide whether editing can be
        // toggled.
        loadProductFromProvider();
        canToggleEditMode = canToggleEditMode && quanoLio != null && quanoLio.isDeviceEditable();
        binding.primaryButton.setVisibility(canToggleEditMode ? View.VISIBLE : View.GONE);
        binding.actionLayout.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(mandatoryCompulsory ? View.GONE : View.VISIBLE);
        fetchProduct();
        // The subtitle acts as the save control and the icon as back; the secondary button submits
        // and the primary one toggles edit mode.
        binding.subtitleText.setOnClickListener(this::onSaveClicked);
        binding.iconImage.setOnClickListener(this::onBackClicked);
        binding.secondaryButton.setOnClickListener(this::onSubmitClicked);
        binding.primaryButton.setOnClickListener(this::onEditToggleClicked);
    }

    private void applyModelNames() {
        if (modelNames != null && !modelNames.isEmpty() && dynamicForm != null) {
            dynamicForm.propagateValues("ModelNo", modelNames);
        }
    }

    private void setupGsxButton() {
        if (dynamicForm != null) {
            dynamicForm.setFieldListener("GSX", this::onGsxClicked);
        }
    }

    /**
     * Shows the field under key when isUnderWarranty is true and hides it otherwise. Does nothing
     * before a form exists.
     */
    private void setWarrantyVisibility(String key, boolean isUnderWarranty) {
        if (dynamicForm != null) {
            dynamicForm.setFieldVisibility(key, isUnderWarranty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void showToastMessage(String data, boolean animation) {
        alrelioToast(data, Toast.LENGTH_SHORT, animation);
    }

    @Override
    public void showImeiSuggestions(ArrayList<String> models) {
        // Stored even when no form exists yet, so bindDeviceInfo can apply the names later.
        modelNames = models;
        applyModelNames();
    }

    public void closeFragment() {
        hideKeyboard();
        onBackPressed();
    }

    @Override
    public void showProduct(QuanoLio product) {
        // Ignores a null response, and does nothing while no current product is held.
        if (product != null && this.quanoLio != null) {
            // These values are copied from the current product onto the returned one, so they
            // replace whatever the response holds for them.
            product.setDeviceState(quanoLio.getDeviceState());
            product.setVerificationStateMeta(quanoLio.getVerificationStateMeta());
            product.setProductConfig(quanoLio.getProductConfig());
            product.setBrand(quanoLio.getBrand());
            product.setProductSubCategory(quanoLio.getProductSubCategory());
            product.setProduct(quanoLio.getProduct());
            product.setProductDetails(quanoLio.getProductDetails());
            quanoLio = product;
            // Leaving edit mode before rebinding makes the form come back read-only. The published
            // event passes the updated product to its subscribers.
            editMode = false;
            bindDeviceInfo();
            DisposableManager.publish("deviceUpdatedWithDetails", product);
        }
    }

    /**
     * Passing the current product to showProduct copies its fields onto itself. The net effect is
     * leaving edit mode, rebinding and publishing the update event, with no request sent.
     */
    public void saveChanges() {
        hideKeyboard();
        showProduct(quanoLio);
    }

    public void onEditToggleClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), source);
        // Rebinding rebuilds the form from the stored product in the new mode.
        editMode = !editMode;
        bindDeviceInfo();
    }

    public void onSubmitClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), source);
        hideKeyboard();
        // Stops silently when there is no form or validation fails, so nothing is sent.
        if (dynamicForm == null || !dynamicForm.validate()) {
            return;
        }
        HashMap<String, Object> formValues = dynamicForm.getValues();
        Logger.debug("Params : " + new Gson().toJson(formValues));
        // Abort when any entered value contains HTML markup
        for (Map.Entry<String, Object> entry : formValues.entrySet()) {
            if (SecurityUtilsKt.hasHTMLTags(entry.getValue().toString(), activity)) {
                return;
            }
        }
        // Each identifier comes from the form, trimmed, when the form has that key, and otherwise
        // from the stored product.
        String productUniqueId = formValues.containsKey("ProductUniqueID") ? formValues.get("ProductUniqueID").toString().trim() : quanoLio.getProductUniqueID();
        String alternateKey = formValues.containsKey("AlternateUniqueKey") ? formValues.get("AlternateUniqueKey").toString().trim() : quanoLio.getAlternateUniqueKey();
        String downloadUniqueKey = formValues.containsKey("DownloadedDeviceUniqueKey") ? formValues.get("DownloadedDeviceUniqueKey").toString().trim() : quanoLio.getDownloadedDeviceUniqueKey();
        // Rejects equal primary and alternate identifiers only when both are non-empty and both
        // keys are among the detail fields. For example, 123 and 123 give the toast, while 123 and
        // an empty value pass.
        if (!(TextUtils.isEmpty(productUniqueId) || TextUtils.isEmpty(alternateKey) || !productUniqueId.equals(alternateKey))) {
            DeviceDetailField productIdField = findField("ProductUniqueID");
            DeviceDetailField altField = findField("AlternateUniqueKey");
            if (productIdField != null && altField != null) {
                showToastMessage(String.format("%s and %s can't be same", productIdField.getDisplayText(), altField.getDisplayText()), true);
                return;
            }
        }
        // Duplicate checks apply only when ConsumerRequestParams says this is not the current
        // product. The identifiers are tried in order (primary, alternate, serial), and the first
        // match shows its toast and stops the submission.
        if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) && presenter5.isDuplicateDevice(quanoLio, productUniqueId)) {
            showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.imei_1)), true);
            return;
        } else if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) && presenter5.isDuplicateDevice(quanoLio, alternateKey)) {
            showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.imei_2)), true);
            return;
        } else if (!ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) && presenter5.isDuplicateDevice(quanoLio, downloadUniqueKey)) {
            showToastMessage(String.format(getString(R.string.device_already_exists), getString(R.string.serial_number)), true);
            return;
        }
        // When the warranty flag is false, the date is dropped so no expiry is sent. The flag's
        // value must be a Boolean for the cast to work.
        if (formValues.containsKey("IsUnderWarranty")) {
            if (!(boolean) formValues.get("IsUnderWarranty")) {
                formValues.remove("WarrantyTill");
            }
        }

        // An empty value map sends nothing and just leaves edit mode.
        if (!formValues.isEmpty()) {
            presenter5.updateProduct(quanoLio, formValues);
        } else {
            editMode = false;
            bindDeviceInfo();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ProductProvider, because every product load reads from it;
        // otherwise attaching throws a RuntimeException.
        if (context instanceof ProductProvider) {
            this.productProvider = (ProductProvider) context;
        } else {
            throw new RuntimeException("Activity using fragment must implement GetQuanoLioCallback");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads and rebinds the product from the provider on every resume while attached.
        if (isAdded()) {
            loadProductFromProvider();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(getString(R.string.device_details));
        readArguments();
    }

    @Override
    public void onFieldChanged() {
        Logger.debug("Device details changed : " + dynamicForm.isValid());
        // Submit is visible only while editing and while the form is valid.
        binding.secondaryButton.setVisibility(editMode && dynamicForm.isValid() ? View.VISIBLE : View.GONE);
        HashMap<String, Object> formValues = dynamicForm.getValues();
        if (formValues.containsKey("IsUnderWarranty")) {
            // The warranty date field is shown or hidden to follow the warranty flag.
            setWarrantyVisibility("WarrantyTill", (Boolean) formValues.get("IsUnderWarranty"));
        }
    }

    private void onSaveClicked(View view) {
        saveChanges();
    }

    private void onBackClicked(View view) {
        closeFragment();
    }

    /**
     * Form listener for the GSX field; the data argument is not used.
     */
    private void onGsxClicked(View view, Object data) {
        openSerialImeiActivity(R.anim.enter_from_right);
    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface ProductProvider {
        QuanoLio getQuanoLio();
    }
}
