/*
 * Screen for viewing, adding, editing or deleting one ConsumerAddress. The address from the launch
 * intent is the shared state: fields hold its landmark, coordinates and region, a form built from
 * AddressPresenter's field list edits the rest, and saveAddress copies everything back onto it
 * before AddressEditPresenter adds or updates it. The form is built only once AddressPresenter has
 * its fields and any mandatory states; until then initView starts loading and is called again from
 * deliverResult and after a location search. In the plan-purchase flow the state must be eligible,
 * and the presenter validates the address first and answers through deliverResult.
 */
package alrelio.android.consumer.user.profile.places;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.address2.AddressEditPresenter;
import app.address2.AddressEditView;
import app.address2.AddressPresenter;

import app.binding.AddPlaceBase;

import app.common.AppUtils2;
import app.common.DisposableManager;
import app.common.PlanUtilsKt;

import config.AppConfig;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.jalnotix.PlanResultListener;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

import ui.forms.FieldChangeListener;
import ui.forms.FieldFactory;
import ui.forms.FormField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditPlaceActivity extends BaseBindingActivity<AddPlaceBase> implements AddressEditView, FieldChangeListener, PlanResultListener {

    /**
     * Extra key for the incoming address, for the address the search screen returns, and for the
     * address sent back in showAddress.
     */
    private static final String KEY_ADDRESS = "ConsumerAddress";
    private static final String KEY_ADDRESS_RANK = "AddressRank";

    /**
     * Intent for editing an address during plan purchase: flow 'EditAddress' keeps edit mode on,
     * and the payment parameter list is passed on for validateAddress. No rank or eligible state
     * ids are put here.
     */
    public static Intent createIntent(Context context, ConsumerAddress address, ArrayList<PlanPurchaseConsumerAddressParams> list) {
        Intent intent = new Intent(context, EditPlaceActivity.class);
        intent.putExtra(KEY_ADDRESS, address);
        intent.putExtra("flow", "EditAddress");
        intent.putExtra("IsPlanPurchaseFlow", true);
        intent.putParcelableArrayListExtra("requiredPaymentParamsLIST", list);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Set by EditPlaceMembersInjector; used to add, update and delete.
     */
    AddressEditPresenter editPresenter;

    ArrayList<DeviceDetailField> deviceDetailFields;
    /**
     * Created lazily in ensureStatesLoaded; holds the form fields and the state list, and gets
     * this activity as its listener and view.
     */
    private AddressPresenter addressPresenter;
    private ConsumerAddress address;
    private FormField formHelper;
    private String lat;
    private String lng;
    /**
     * Empty until the address brings a type or the user taps a type button; onSaveClick refuses to
     * save while it is empty.
     */
    private String addressType = "";
    private String landmark;
    private String regionCode;
    /**
     * Ids the chosen state must belong to for a plan purchase; read from the 'eligible_state_id'
     * extra.
     */
    private int[] eligibleStateIds;
    /**
     * setTitleForMode recomputes it from flow; until then getScreenName reports edit mode.
     */
    private boolean isEditMode = true;
    private String flow;
    /**
     * Chooses the back icon and the closing animation.
     */
    private boolean isPushed = false;
    private int addressRank;
    private boolean isPlanPurchaseFlow;
    private ArrayList<PlanPurchaseConsumerAddressParams> requiredPaymentParams;
    /**
     * Created in a field initializer, so it exists before onCreate; registerLocationResult sets
     * its callback.
     */
    private final alrelio.base.sdk.common.CommonActivityResult<Intent, ActivityResult> locationLauncher = alrelio.base.sdk.common.CommonActivityResult.registerActivityForResult(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected String getScreenName() {
        return isEditMode ? "Edit Address" : "Add Address";
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectEditPlaceActivity(this);
    }

    /**
     * True for addresses flagged uneditable: saving and deleting are hidden and every form field
     * is read-only.
     */
    boolean isUneditable = false;

    @Override
    public void initView() {
        if (ensureStatesLoaded()) {
            applyAddressType();

            AppUtils2.makeEditTextFocusable(binding.tvAreaName, binding.llSearchAddress);
        }

        // register activity result
        registerLocationResult();

        binding.tvAreaName.setOnClickListener(this::onLocationClick);
        binding.btnAddPlace.setOnClickListener(this::onSaveClick);

        binding.homeButton.setOnClickListener(this::onHomeClick);
        binding.officeButton.setOnClickListener(this::onOfficeClick);
        binding.othersButton.setOnClickListener(this::onOthersClick);

        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.tvDeleteAddress.setOnClickListener(this::setDeleteAddressClick);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, onAddressDeleted also finishes and picks the close
        // animation.
        super.onBackPressed();
        onAddressDeleted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);

        // Extras are read before initView so the form is built from the passed address; the title
        // step runs last and may hide buttons that setupForm showed.
        readIntentExtras();
        initView();
        setTitleForMode();
        updateBackIcon();
    }

    /**
     * Returns true only when the address fields exist and, if a state is mandatory, the states are
     * loaded too. Each false return first starts a fetch of what is missing.
     */
    private boolean ensureStatesLoaded() {
        if (addressPresenter == null) {
            addressPresenter = new AddressPresenter(this, alrelioPref);
            addressPresenter.setListener(this);
            addressPresenter.setView(this);
        }

        if (addressPresenter.getAddressFields() == null || addressPresenter.getAddressFields().isEmpty()) {
            addressPresenter.fetchCountries(null);
            return false;
        }

        if (addressPresenter.isStateMandatory() && (addressPresenter.getStates() == null || addressPresenter.getStates().isEmpty())) {
            addressPresenter.loadStates(null);
            return false;
        }
        return true;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            address = intent.getParcelableExtra(KEY_ADDRESS);
            addressRank = intent.getIntExtra(KEY_ADDRESS_RANK, 0);
            isPushed = intent.getBooleanExtra("isPushed", false);
            flow = intent.getStringExtra("flow");
            // The values are copied into fields; changes to those reach the address only in
            // saveAddress.
            if (address != null) {
                // An empty type leaves addressType at '', so applyAddressType takes its default
                // case.
                if (!TextUtils.isEmpty(address.getAddressType())) {
                    addressType = address.getAddressType();
                }
                lat = address.getLat();
                lng = address.getLng();
                regionCode = address.getRegionCode();
                landmark = address.getLandmark();
                isUneditable = address.isUneditable();
            }
            eligibleStateIds = intent.getIntArrayExtra("eligible_state_id");
            isPlanPurchaseFlow = intent.getBooleanExtra("IsPlanPurchaseFlow", false);
            requiredPaymentParams = intent.getParcelableArrayListExtra("requiredPaymentParamsLIST");
        }
    }

    private void setTitleForMode() {
        // Only a flow of 'AddAddress', in any letter case, selects add mode; a missing flow means
        // edit.
        isEditMode = flow == null || !flow.equalsIgnoreCase("AddAddress");
        if (isUneditable) {
            binding.tvTitleAddPlace.setText(R.string.address);
            binding.tvDeleteAddress.setVisibility(View.GONE);
            binding.btnAddPlace.setVisibility(View.GONE);
            binding.tvAreaName.setClickable(false);
        } else if (isEditMode) {
            binding.tvTitleAddPlace.setText(R.string.edit_address);
            binding.tvDeleteAddress.setVisibility(isPlanPurchaseFlow ? View.GONE : View.VISIBLE);
        } else {
            binding.tvTitleAddPlace.setText(R.string.add_address);
            // INVISIBLE rather than GONE keeps the delete view's space in the layout.
            binding.tvDeleteAddress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the field list for addr from the presenter, makes every field read-only for
     * uneditable addresses, fills the 'State' choices and attaches the form. It returns early,
     * leaving formHelper unset, when the presenter has no fields or builds none.
     */
    private void setupForm(ConsumerAddress addr) {
        if (addressPresenter.getAddressFields() == null) {
            return;
        }

        deviceDetailFields = addressPresenter.buildDisplayFields(context, addr, isPlanPurchaseFlow);
        if (deviceDetailFields == null || deviceDetailFields.isEmpty()) {
            return;
        }

        if (isUneditable) {
            for (DeviceDetailField field : deviceDetailFields) {
                field.setEditable(false);
            }
        }

        formHelper = FieldFactory.createFields(this, deviceDetailFields, this, true, true, !isPlanPurchaseFlow, 2);
        formHelper.propagateValues("State", addressPresenter.getStateNames());
        formHelper.attachTo(binding.llEditFields);
        // Syncs the save button with the form's initial validity.
        onFieldChanged();
    }

    private void updateBackIcon() {
        if (isPushed) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
            binding.ivBack.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_back));
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_cross);
        }
    }

    void onLocationClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        locationLauncher.launch(SearchAreaActivity.createIntentForAddressRank(
                context, 5, 0, true, false));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Acts only on RESULT_OK with an address in the result. Landmark, coordinates and region go to
     * fields, while state, zip, pin code and city are written straight onto address, which must be
     * non-null; initView then rebuilds the form from it.
     */
    private void onLocationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                ConsumerAddress searchAddress = intent.getParcelableExtra(KEY_ADDRESS);
                if (searchAddress != null) {
                    landmark = searchAddress.getLandmark();
                    lat = searchAddress.getLat();
                    lng = searchAddress.getLng();
                    regionCode = searchAddress.getRegionCode();
                    address.setState(searchAddress.getState());
                    address.setStateId(searchAddress.getStateId());
                    address.setZipcode(searchAddress.getZipcode());
                    address.setPincode(searchAddress.getPincode());
                    address.setCity(searchAddress.getCity());

                    initView();
                }
            }
        }
    }

    /**
     * The checks run in this order: type, landmark, form, HTML tags, state. The first failure
     * stops the save. setupForm must already have built formHelper.
     */
    void onSaveClick(View view) {
        if (isUneditable) {
            return;
        }
        sessionManager.trackClick(view, getScreenName(), flow);
        hideKeyboard();

        if (TextUtils.isEmpty(addressType)) {
            showToastMessage(getString(R.string.address_type_notValid), true);
            return;
        }
        if (TextUtils.isEmpty(landmark)) {
            showToastMessage(getString(R.string.landmark_notValid), true);
            return;
        }

        if (!formHelper.validate()) {
            return;
        }

        // Each value is written into address as soon as it is checked, so an HTML tag in a later
        // field stops the save after earlier values were already applied.
        for (Map.Entry<String, Object> fieldValue : formHelper.getValues().entrySet()) {
            if (SecurityUtilsKt.hasHTMLTags(fieldValue.getValue().toString(), this)) {
                return;
            }
            addressPresenter.setAddressValue(address, fieldValue.getKey(), fieldValue.getValue());
        }

        if (!addressPresenter.isStateValid(address)) {
            showToastMessage(context.getString(R.string.state_notValid), true);
            return;
        }

        // Plan purchase: a state outside eligibleStateIds shows a confirmation dialog and stops;
        // otherwise validateAddress runs, and its answer arrives as 'validate_address' in
        // deliverResult, which then saves.
        if (isPlanPurchaseFlow) {
            if (!PlanUtilsKt.containsId(eligibleStateIds, address.getStateId())) {
                addressPresenter.showAddressConfirmDialog(
                        addressPresenter.formatAddress(address),
                        context.getString(R.string.unavailable_instruction));
                return;
            }
            addressPresenter.validateAddress(address, requiredPaymentParams);
            return;
        }

        saveAddress();
    }

    private void onCloseClick(View view) {
        onAddressDeleted();
    }

    /**
     * The three type buttons work as one exclusive choice; applyAddressType also calls them with a
     * null view to show the stored type.
     */
    public void onHomeClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        binding.homeButton.setSelected(true);
        binding.officeButton.setSelected(false);
        binding.othersButton.setSelected(false);
        addressType = "Home";
    }

    public void onOfficeClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        binding.homeButton.setSelected(false);
        binding.officeButton.setSelected(true);
        binding.othersButton.setSelected(false);
        addressType = "Office";
    }

    public void onOthersClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        binding.homeButton.setSelected(false);
        binding.officeButton.setSelected(false);
        binding.othersButton.setSelected(true);
        addressType = "Other";
    }

    @Override
    public void onFieldChanged() {
        boolean visible = formHelper.isValid() && !isUneditable;
        binding.btnAddPlace.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateButtonBackground(visible);
    }

    public void setDeleteAddressClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        String message = getString(R.string.sure_want_to_delete);
        String positiveText = getString(R.string.yes);
        String negativeText = getString(R.string.no);
        // The positive action runs deleteAddressRequest; the text size is 18 with minimal UI and
        // 24 otherwise.
        AppUtils2.showBottomSheetWithTextSize(this, "", "", message, positiveText, negativeText, true, this::deleteAddressRequest, null, null, true, AppConfig.minimalUi ? 18f : 24f);
    }

    private void deleteAddressRequest() {
        // Runs deleteAddress through runNetworkDependentTask.
        runNetworkDependentTask(this::deleteAddress, null);
    }

    /**
     * register result for search location
     */
    private void registerLocationResult() {
        locationLauncher.setOnActivityResult(this::onLocationResult);
    }

    /**
     * Copies the held type, coordinates, region and landmark, plus the current consumer id, onto
     * address, then adds it in add mode or updates it in edit mode.
     */
    private void saveAddress() {
        address.setAddressType(addressType);
        address.setConsumerID(alrelioPref.getConsumerID());
        address.setLat(lat);
        address.setLng(lng);
        address.setRegionCode(regionCode);
        address.setLandmark(landmark);

        if (!isEditMode) {
            editPresenter.addAddress(address);
        } else {
            editPresenter.updateAddress(address);
        }
    }

    /**
     * With a non-null address, shows its landmark, builds the form and selects the stored type. An
     * empty or unknown type selects Home, except with minimal UI, where nothing is selected and
     * the user must pick a type before saving.
     */
    private void applyAddressType() {
        if (address != null) {
            binding.tvAreaName.setText(landmark);
            setupForm(address);

            switch (addressType) {
                case "Office":
                    onOfficeClick(null);
                    break;
                case "Other":
                    onOthersClick(null);
                    break;
                case "Home":
                    onHomeClick(null);
                    break;
                default:
                    if (!AppConfig.minimalUi) {
                        onHomeClick(null);
                    }
                    break;
            }
        }
    }

    /**
     * Only with minimal UI does the save button background switch between the accent and the
     * unselected border.
     */
    private void updateButtonBackground(boolean completed) {
        if (AppConfig.minimalUi) {
            binding.btnAddPlace.setBackground(completed ? ContextCompat.getDrawable(context, R.drawable.accent_button_ripple) : ContextCompat.getDrawable(context, R.drawable.border_rectangle_border_unselected));
        }
    }

    @Override
    public void onAddressDeleted() {
        finish();
        if (isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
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
    public void showToastMessage(String message, boolean showAsWarning) {
        alrelioToast(message, Toast.LENGTH_SHORT, showAsWarning);
    }

    @Override
    public void deliverResult(String consumerId, HashMap<String, Object> data) {
        if (TextUtils.isEmpty(consumerId)) {
            return;
        }
        switch (consumerId) {
            case "getStateCodes":
                initView();
                break;
            case "validate_address":
                hideProgress();
                if (data != null) {
                    boolean validationFailed = (Boolean) data.get("address_validation_failed");
                    ConsumerAddress consumerAddress = (ConsumerAddress) data.get("ConsumerAddress");
                    if (validationFailed) {
                        addressPresenter.showAddressConfirmDialog(
                                addressPresenter.formatAddress(consumerAddress),
                                context.getString(R.string.invalid_address));
                    } else {
                        saveAddress();
                    }
                }
                break;
        }
    }

    @Override
    public void showAddress(ConsumerAddress address) {
        Intent response = new Intent();
        response.putExtra(KEY_ADDRESS, address);
        setResult(Activity.RESULT_OK, response);
        onAddressDeleted();
    }

    @Override
    public void closeAddressForm() {
        // Publishes the current address on the 'updatedPlaces' channel; the screen stays open.
        DisposableManager.publish("updatedPlaces", address);
    }

    @Override
    public void setFormEnabled(boolean enabled) {
        // Lets the presenter block or allow the save button.
        binding.btnAddPlace.setEnabled(enabled);
    }

    private void deleteAddress() {
        editPresenter.deleteAddress(alrelioPref.getConsumerID(), address);
    }
}
