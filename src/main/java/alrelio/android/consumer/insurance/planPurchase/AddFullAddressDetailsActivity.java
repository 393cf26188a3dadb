/*
 * A screen that collects the address for a plan purchase and then starts the purchase. The user
 * fills the form by hand, picks a saved address, asks for the current location, or picks a place
 * suggestion from the debounced landmark search. The edit target is consumerAddress, and
 * selectedState and addressType sit beside it. Submit validates the form, copies it into
 * consumerAddress, has addressPresenter check the zipcode, and saves the address once the zipcode
 * is valid. The saved ID, the zipcode and the state code then go to purchasePresenter, and when it
 * reports "getPayableAmountForPlan" the result map gets the address fields added and is forwarded.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationRequest;

import app.binding.HeaderRowBinding;
import app.binding.ProfileFormBinding;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;

import app.insurance.ui.ZipcodeView;
import app.map.BaseBindingActivity;
import app.jalnotix.PlanPurchasePresenter;
import app.jalnotix.PlanResultListener;
import app.di2.ActivityComponent;

import androidx.activity.result.contract.ActivityResultContracts;
import analytics.AnalyticsHelper;
import logging.Logger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import locations.ConsumerAddressViewHolder;
import location.picker.LocationController;
import location.picker.PlaceSuggestion;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class AddFullAddressDetailsActivity extends BaseBindingActivity<ProfileFormBinding>
        implements ZipcodeView, LocationController.Listener, PlanResultListener {
    /**
     * Only built when the country config is 1. For other countries it stays null, and
     * getLocationRequest returns null.
     */
    private com.google.android.gms.location.LocationRequest locationRequest;
    private Handler handler = new Handler();
    /**
     * An empty value turns off pincode pattern checks in both submit and pincodeWatcher, and
     * configureInputs then gives the pincode field a phone keypad.
     */
    private String pincodePattern = "";
    private String pincodeHint = "";
    /**
     * Stays null until showAddresses delivers a list. initView only requests saved addresses while
     * it is null.
     */
    private ArrayList<ConsumerAddress> savedAddresses;
    /**
     * Builds the description text for each saved address and is also handed out through
     * getAddressFormatter.
     */
    private app.address2.AddressPresenter addressDescriptionHelper;
    /**
     * Not assigned anywhere in this class, yet initView calls it. It must therefore be set from
     * outside before onCreate reaches initView.
     */
    AddressPresenter addressPresenter;
    /**
     * Two places swap in a whole new object: selecting a saved address, which edits that same
     * object, and a location fix. readFormIntoAddress overwrites its fields just before the
     * zipcode check.
     */
    private ConsumerAddress consumerAddress;
    /**
     * Created lazily by createPresenter on the first search or location request, so every caller
     * checks it for null first.
     */
    protected LocationController presenter;
    /**
     * Replaced by each search and by each batch of results. The dropdown adapter keeps its own
     * list, and refreshSuggestions copies these entries into it.
     */
    private List<PlaceSuggestion> suggestions = new ArrayList<>();
    ArrayAdapter<PlaceSuggestion> suggestionAdapter;
    private FusedLocationProviderClient locationClient;
    private ArrayList<State> states;
    private String addressType;
    private State selectedState;
    private PlanGroup planGroup;
    private PlanDetail planDetail;
    private SimpleGenericRecyclerViewAdapter savedAddressAdapter;
    /**
     * The last text sent to the place search, which lets shouldSearch skip a repeat of the same
     * query.
     */
    private String lastQuery;
    private String diagnosisId;
    private String mirrorTestReferenceId;
    private String purchaseCost;
    private QuanoLio quanoLio;
    private RequiredPaymentParams requiredPaymentParams;
    private PlanPurchasePresenter purchasePresenter;
    private String dateOfPurchase;
    /**
     * Registered while the activity object is built, since activity result launchers must be
     * registered before the activity is started.
     */
    private CommonActivityResult<IntentSenderRequest, ActivityResult> locationSettingsLauncher
            = CommonActivityResult.registerForActivityResult(this, new ActivityResultContracts.StartIntentSenderForResult());
    /**
     * The one queued debounced search. scheduleSearch cancels and replaces it on every qualifying
     * keystroke.
     */
    private Runnable pendingSearch;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has started finishing the activity, so the exit animation applies to
        // this close.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    /**
     * The extra keys written here must match the ones readIntentExtras reads back. The intent is
     * wrapped before it is returned, and readIntentExtras unwraps it.
     */
    public static Intent createIntent(Context context, RequiredPaymentParams requiredPaymentParams, PlanGroup planGroup, PlanDetail planDetail, QuanoLio quanoLio, String productPurchaseCost, String mirrorTestReferenceId, String diagnosisID, String dateOfPurchase) {
        Intent intent = new Intent(context, AddFullAddressDetailsActivity.class);
        intent.putExtra("requiredPaymentParams", requiredPaymentParams);
        intent.putExtra("planDetail", planDetail);
        intent.putExtra("planGroup", planGroup);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("ProductPurchaseCost", productPurchaseCost);
        intent.putExtra("MirrorTestReferenceID", mirrorTestReferenceId);
        intent.putExtra("DiagnosisUUID", diagnosisID);
        intent.putExtra("DateOfPurchase", dateOfPurchase);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    /**
     * The country config picks the controller. Only when it is 1 are the fused location client and
     * request set up, so for other countries requestLocationPermission receives a null client.
     */
    private void createPresenter() {
        int country = AppUtils2.loadCountryConfig();
        presenter = LocationController.Companion.create(country, this);
        if (country == 1) {
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            createLocationRequest();
        }
    }

    /**
     * Asks for high accuracy, with both the normal and the fastest interval at 10000 ms, so
     * updates come at most every 10 seconds.
     */
    protected void createLocationRequest() {
        // Create the location request to start receiving updates
        locationRequest = com.google.android.gms.location.LocationRequest.create()
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L).setFastestInterval(10000L);

    }

    /**
     * Clears the previous suggestions first. Empty input ends the search here, and results come
     * back later through showAutocompleteResults.
     */
    private void searchLocalities(CharSequence localityName) {
        suggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(localityName)) {
            if (presenter == null) {
                createPresenter();
            }
            presenter.searchPlaces(localityName);
        }
    }

    /**
     * An empty result only replaces the field. The adapter is not refreshed, so the dropdown keeps
     * whatever entries it had before.
     */
    @Override
    public void showAutocompleteResults(List<PlaceSuggestion> results) {
        suggestions = results;
        if (!suggestions.isEmpty()) {
            refreshSuggestions();
        }
    }

    /**
     * The unwrap runs before the null check. consumerAddress starts as a blank object only when an
     * intent is present.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            requiredPaymentParams = intent.getParcelableExtra("requiredPaymentParams");
            planDetail = intent.getParcelableExtra("planDetail");
            planGroup = intent.getParcelableExtra("planGroup");
            quanoLio = intent.getParcelableExtra("QuanoLio");
            purchaseCost = intent.getStringExtra("ProductPurchaseCost");
            mirrorTestReferenceId = intent.getStringExtra("MirrorTestReferenceID");
            diagnosisId = intent.getStringExtra("DiagnosisUUID");
            dateOfPurchase = intent.getStringExtra("DateOfPurchase");
            consumerAddress = new ConsumerAddress();
        }
    }

    /**
     * The extras have to be read before initView, because configureInputs uses
     * requiredPaymentParams and initView builds purchasePresenter from the plan extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
    }

    /**
     * Sets up the toolbar, the input rules and the suggestion dropdown. It then asks for saved
     * addresses and state codes, builds the purchase presenter with the values from the intent,
     * and finally wires the click handlers.
     */
    @Override
    public void initView() {
        setupToolbar();
        if (addressDescriptionHelper == null) {
            addressDescriptionHelper = new app.address2.AddressPresenter(context, alrelioPref);
        }
        configureInputs();
        setupSuggestionList();
        //load saved addresses if not loaded yet
        if (savedAddresses == null) {
            loadSavedAddresses();
        }
        //getting state codes
        addressPresenter.loadStateCodes();
        // Every purchase value is set here once. Zipcode and state code are added later in
        // onAddressSaved, after the address is saved.
        purchasePresenter = new PlanPurchasePresenter(quanoLio, this, this, planGroup, planDetail);
        purchasePresenter.setPurchaseDate(dateOfPurchase);
        purchasePresenter.setPurchaseCost(purchaseCost);
        purchasePresenter.setMirrorTestReferenceId(mirrorTestReferenceId);
        purchasePresenter.setDiagnosisId(diagnosisId);
        binding.textView1.setOnClickListener(v -> onLocationButtonClick(v));
        binding.button2.setOnClickListener(v -> onHomeClick(v));
        binding.button3.setOnClickListener(v -> onOfficeClick(v));
        binding.button4.setOnClickListener(v -> onOtherClick(v));
        binding.editText3.setOnClickListener(v -> onStateClick(v));
        binding.button1.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onLocationButtonClick(View view) {
        requestCurrentLocation();
    }

    private void onHomeClick(View view) {
        selectHomeType();
    }

    private void onOfficeClick(View view) {
        selectOfficeType();
    }

    private void onOtherClick(View view) {
        selectOtherType();
    }

    private void onStateClick(View view) {
        showStateSelectionDialog();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /**
     * The pincode length limit is the config length, unless requiredPaymentParams lists allowed
     * lengths; then the largest one is used. For example, allowed lengths [5, 6] give a limit of
     * 6.
     */
    private void configureInputs() {
        pincodePattern = AppConfigHelper.getPincodeSubstringRegex();
        pincodeHint = AppConfigHelper.getPincodeRegex();
        if (TextUtils.isEmpty(pincodePattern)) {
            binding.editText4.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            binding.editText4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }

        int pinLength = AppConfigHelper.getPinCodeLength();
        if (requiredPaymentParams != null && requiredPaymentParams.getAllowedLength() != null && !requiredPaymentParams.getAllowedLength().isEmpty())
            pinLength = Collections.max(requiredPaymentParams.getAllowedLength());
        binding.editText4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        binding.editText4.addTextChangedListener(pincodeWatcher);
        // The address line takes letters, digits, space and the listed punctuation, up to 50
        // characters. Landmark and city use the same character rule with no length limit.
        binding.editText1.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[A-Za-z0-9-!@#$%^&*()',:;./ ]*$"), new InputFilter.LengthFilter(50) {
        }});
        binding.autoCompleteTextView1.addTextChangedListener(localitySearchWatcher);
        binding.autoCompleteTextView1.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[A-Za-z0-9-!@#$%^&*()',:;./ ]*$")});
        binding.editText2.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[A-Za-z0-9-!@#$%^&*()',:;./ ]*$")});
    }

    private void setupToolbar() {
        getToolbar().setVisibility(View.GONE);
        setupToolbar(getString(R.string.title_add_fullAddress), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
    }

    /**
     * Picking a suggestion goes through onSuggestionClick, which then resolves the place through
     * the controller.
     */
    private void setupSuggestionList() {
        suggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestions);
        binding.autoCompleteTextView1.setAdapter(suggestionAdapter);

        binding.autoCompleteTextView1.setOnItemClickListener(this::onSuggestionClick);
    }

    /**
     * Built only once and reused later through publishItems. Single selection means picking one
     * saved address deselects the one picked before.
     */
    private void setupSavedAddressList() {
        if (savedAddressAdapter == null) {
            savedAddressAdapter = new SimpleGenericAdapterBuilder<>(context, ConsumerAddress.class,
                    R.layout.item_saved_addresses,
                    (HeaderRowBinding rowBinding) -> createSavedAddressHolder(rowBinding))
                    .setItems(savedAddresses)
                    .setClickable(false)
                    .setSelectable(true)
                    .setMaxSelection(2).setSingleSelection(true)
                    .setSetSelectionIndicator((holder, selected) -> setSavedAddressSelected(holder, selected))
                    .setOnItemSelectionChanged((pos, data, selected) -> onSavedAddressSelectionChanged(pos, data, selected))
                    .buildRecyclerViewAdapter();


            binding.recyclerView1.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView1.setAdapter(savedAddressAdapter);
            binding.recyclerView1.setHasFixedSize(true);
        }

    }

    /**
     * Selecting a row makes that saved address the edit target and copies it into the form.
     * Deselecting starts a blank address. With an empty name no state matches (states with empty
     * names are skipped), so the state field text is cleared.
     */
    private void onSavedAddressSelectionChanged(int pos, Object data, boolean selected) {
        if (selected) {
            ConsumerAddress address = (ConsumerAddress) data;
            consumerAddress = address;
            fillFormFromAddress();
            if (!TextUtils.isEmpty(consumerAddress.getState())) {
                selectStateByName(consumerAddress.getState());
            } else {
                selectStateByName("");
            }
        } else {
            consumerAddress = new ConsumerAddress();
            fillFormFromAddress();
            selectStateByName("");
        }
    }

    /**
     * Shows the row's selected state through the root layout's selected flag, which a selector
     * background can use to show the choice.
     */
    private static void setSavedAddressSelected(AbstractBetterViewHolder holder, boolean selected) {
        HeaderRowBinding itemBinding = ((ConsumerAddressViewHolder) holder).getBinding();
        itemBinding.rootLayout.setSelected(selected);
    }

    private static AbstractBetterViewHolder createSavedAddressHolder(HeaderRowBinding rowBinding) {
        return new ConsumerAddressViewHolder(rowBinding, true);
    }

    /**
     * Filtering again with the field's current text makes the dropdown show the new entries
     * without the user typing another character.
     */
    private void refreshSuggestions() {
        if (suggestionAdapter != null) {
            suggestionAdapter.clear();
            suggestionAdapter.addAll(suggestions);
            suggestionAdapter.notifyDataSetChanged();
            suggestionAdapter.getFilter().filter(binding.autoCompleteTextView1.getText()
                    .toString(), binding.autoCompleteTextView1);
        }

    }

    /**
     * The item is read from the adapter view, so the position refers to the filtered list the user
     * saw. Anything that is not a PlaceSuggestion is ignored.
     */
    private void onSuggestionClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj = adapterView.getItemAtPosition(position);
        if (obj instanceof PlaceSuggestion) {
            PlaceSuggestion suggestion = (PlaceSuggestion) obj;
            selectSuggestion(suggestion, position);
        }
    }

    private void selectSuggestion(PlaceSuggestion suggestion, int position) {
        // The loading dialog stays up until onAddressResolved hides it.
        showProgress();
        if (consumerAddress == null)
            consumerAddress = new ConsumerAddress();
        // The suggestion text becomes the landmark at once. Coordinates, pincode and city arrive
        // later in onAddressResolved.
        consumerAddress.setLandmark(suggestion.getFullText());
        presenter.onPlaceSelected(suggestion);
    }

    /**
     * The text must have at least three characters after trimming and must differ, ignoring case,
     * from the last query. For example, "ab " trims to "ab", which is too short, and "park" right
     * after the query "park" is skipped.
     */
    private boolean shouldSearch(String text, String lastText) {
        return !TextUtils.isEmpty(text) && text.trim().length() >= 3 && !text.trim().equalsIgnoreCase(lastText);
    }

    /**
     * The query is recorded before the search starts, so the same text is not searched again while
     * results are pending.
     */
    private void performSearch(String text) {
        lastQuery = text;
        searchLocalities(text);
    }

    /**
     * Each address gets its formatted description before it is published to the list. An empty or
     * null list hides the list and its heading instead.
     */
    private void showSavedAddresses(ArrayList<ConsumerAddress> addresses) {
        Logger.debug("updating saved addresses");
        if (addresses != null && addresses.size() > 0) {
            for (ConsumerAddress address :
                    addresses) {
                address.setDescription(addressDescriptionHelper.formatAddress(address));
            }
            setupSavedAddressList();
            binding.recyclerView1.setVisibility(View.VISIBLE);
            binding.textView3.setVisibility(View.VISIBLE);
            savedAddressAdapter.publishItems(addresses);
        } else {
            binding.recyclerView1.setVisibility(View.GONE);
            binding.textView3.setVisibility(View.GONE);
        }
    }

    /**
     * Setting the landmark text fires localitySearchWatcher, and setting the pincode text fires
     * pincodeWatcher. Filling the form can therefore start a place search or trim the pincode.
     */
    private void fillFormFromAddress() {
        binding.editText1.setText(consumerAddress.getAddress());
        binding.autoCompleteTextView1.setText(consumerAddress.getLandmark());
        binding.editText4.setText(consumerAddress.getPincode());
        binding.editText2.setText(consumerAddress.getCity());
        selectAddressType(consumerAddress.getAddressType());
    }

    /**
     * The first state whose name matches, ignoring case, is selected. With no match only the field
     * text is cleared and selectedState keeps its old value. When states are not loaded yet,
     * nothing changes.
     */
    private void selectStateByName(String stateName) {
        if (states != null && !states.isEmpty()) {
            for (State state :
                    states) {
                if (!TextUtils.isEmpty(state.getState()) && state.getState().equalsIgnoreCase(stateName)) {
                    selectedState = state;
                    binding.editText3.setText(state.getState());
                    return;
                }
            }
            binding.editText3.setText("");
        }
    }

    /**
     * Needs a non-null selectedState, which submit checks first. The pincode field is stored as
     * both pincode and zipcode.
     */
    private void readFormIntoAddress() {
        consumerAddress.setAddress(binding.editText1.getText().toString());
        consumerAddress.setLandmark(binding.autoCompleteTextView1.getText().toString());
        consumerAddress.setPincode(binding.editText4.getText().toString());
        consumerAddress.setZipcode(binding.editText4.getText().toString());
        consumerAddress.setCity(binding.editText2.getText().toString());
        consumerAddress.setState(selectedState.getState());
        consumerAddress.setStateId(selectedState.getStateID());
        consumerAddress.setAddressType(addressType);
        consumerAddress.setConsumerID(alrelioPref.getConsumerID());
    }

    /**
     * All three buttons are cleared first, so at most one ends up selected. addressType keeps the
     * given value even when it is null or matches none of "Office", "Home" and "Other".
     */
    private void selectAddressType(String type) {
        addressType = type;
        binding.button2.setSelected(false);
        binding.button3.setSelected(false);
        binding.button4.setSelected(false);
        if (addressType != null) {
            switch (addressType) {
                case "Office":
                    selectOfficeType();
                    break;
                case "Home":
                    selectHomeType();
                    break;
                case "Other":
                    selectOtherType();
                    break;
            }
        }
    }

    private void loadSavedAddresses() {
        addressPresenter.loadUserLocations(alrelioPref.getConsumerID());
    }

    /**
     * The location fix comes back through onLocationFound.
     */
    public void requestCurrentLocation() {
        if (presenter == null) {
            createPresenter();
        }
        presenter.requestLocationPermission(locationClient, this);
    }

    /**
     * Each of the three type selectors highlights one button and stores the string that
     * selectAddressType later matches.
     */
    public void selectHomeType() {
        binding.button2.setSelected(true);
        binding.button3.setSelected(false);
        binding.button4.setSelected(false);
        addressType = "Home";
    }

    public void selectOfficeType() {
        binding.button2.setSelected(false);
        binding.button3.setSelected(true);
        binding.button4.setSelected(false);
        addressType = "Office";
    }

    public void selectOtherType() {
        binding.button2.setSelected(false);
        binding.button3.setSelected(false);
        binding.button4.setSelected(true);
        addressType = "Other";
    }

    /**
     * The checks run in form order, and the first failure stops submit. The empty checks show a
     * toast, while the HTML tag checks just return here. An empty pincode passes this step and is
     * judged later by validateZipcode, whose verdict comes back in setZipcodeValid.
     */
    public void submit() {
        if (consumerAddress == null) return;
        if (TextUtils.isEmpty(binding.editText1.getText().toString())) {
            showToastMessage(getString(R.string.address_empty_warning), true);
            return;
        }
        if (SecurityUtilsKt.hasHTMLTags(binding.editText1.getText().toString(), this)) {
            return;
        }
        if (TextUtils.isEmpty(binding.autoCompleteTextView1.getText().toString())) {
            showToastMessage(getString(R.string.landmark_notValid), true);
            return;
        }
        if (SecurityUtilsKt.hasHTMLTags(binding.autoCompleteTextView1.getText().toString(), this)) {
            return;
        }
        // The pattern must match the whole pincode. A value that matches only part of it is
        // rejected here.
        if (!TextUtils.isEmpty(binding.editText4.getText().toString()) && !TextUtils.isEmpty(pincodePattern) && !binding.editText4.getText().toString().matches(pincodePattern)) {
            showToastMessage(getString(R.string.pincode_notValid), true);
            return;
        }
        if (selectedState == null || selectedState.getStateID() < 1) {
            showToastMessage(getString(R.string.state_invalid_warning), true);
            return;
        }
        if (TextUtils.isEmpty(binding.editText2.getText().toString())) {
            showToastMessage(getString(R.string.city_invalid_warning), true);
            return;
        }
        if (SecurityUtilsKt.hasHTMLTags(binding.editText2.getText().toString(), this)) {
            return;
        }
        if (addressType == null || TextUtils.isEmpty(addressType)) {
            showToastMessage(getString(R.string.address_type_notValid), true);
            return;
        }
        readFormIntoAddress();
        addressPresenter.validateZipcode(binding.editText4.getText().toString(), planDetail.getCountryID());
    }

    @Override
    public void onLocationFound(double lat, double lng, List<? extends Address> addresses, String pinCode) {
        hideProgress();
        if (addresses != null && !addresses.isEmpty()) {
            consumerAddress = new ConsumerAddress();
            consumerAddress.setPincode(pinCode);
            consumerAddress.setZipcode(pinCode);
            consumerAddress.setLng(String.valueOf(lng));
            consumerAddress.setLat(String.valueOf(lat));
            consumerAddress.setLandmark(presenter.formatAddress(addresses.get(0)));
            if (!TextUtils.isEmpty(addresses.get(0).getSubAdminArea()))
                consumerAddress.setCity(addresses.get(0).getSubAdminArea());
            fillFormFromAddress();
            selectStateByName(addresses.get(0).getAdminArea());
            if (savedAddressAdapter != null) savedAddressAdapter.clearSelectedItems();
        } else {
            showToastMessage(context.getString(R.string.could_nt_detect_your_loc), true);
            hideProgress();
        }
    }

    @Override
    public void onAddressResolved(ConsumerAddress address) {
        hideProgress();
        consumerAddress.setLat(address.getLat());
        consumerAddress.setLng(address.getLng());
        consumerAddress.setAddress(binding.editText1.getText().toString());
        String pincode = presenter.validatePincode(address.getPincode());
        if (!TextUtils.isEmpty(pincode)) {
            consumerAddress.setPincode(pincode);
            consumerAddress.setZipcode(pincode);
        }
        if (!TextUtils.isEmpty(address.getCity()))
            consumerAddress.setCity(address.getCity());
        fillFormFromAddress();
        selectStateByName(address.getState());
    }

    @Override
    public void showStates(ArrayList<State> list) {
        if (list != null && list.size() > 0) {
            this.states = list;
            selectStateByName("");
        }
    }

    @Override
    public void setZipcodeValid(boolean valid) {
        if (!valid) {
            showToastMessage(getString(R.string.pincode_notValid), true);
        } else
            addressPresenter.saveAddress(consumerAddress);
    }

    @Override
    public void onAddressSaved(ConsumerAddress address) {
        ArrayList<PlanDetail> plans = new ArrayList<>();
        plans.add(planDetail);
        if (consumerAddress != null) {
            consumerAddress.setConsumerFavouriteLocationID(address.getConsumerFavouriteLocationID());
        }
        if (plans.size() == 0) {
            showToastMessage(getString(R.string.please_select_plan_proceed), true);
        } else if (consumerAddress != null && selectedState != null) {
            purchasePresenter.setZipcode(consumerAddress.getPincode());
            purchasePresenter.setStateCode(selectedState.getStateCode());
            purchasePresenter.submitPlans(plans, planDetail.getCountryID());
        }
    }

    @Override
    public void deliverResult(String action, HashMap<String, Object> data) {
        if (TextUtils.isEmpty(action)) return;
        if ("getPayableAmountForPlan".equals(action)) {
            HashMap deeplinkData = GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class);
            purchasePresenter.logPlanPurchaseReviewed(deeplinkData, consumerAddress.getState());
            if (data != null) {
                data.put("PaymentDescription", "Plan Purchase - " + quanoLio.getQuanoLioName() + ", " + data.get("planName"));
                data.put("StateCode", selectedState.getStateCode());
                data.put("Zipcode", String.valueOf(consumerAddress.getZipcode()));
                data.put("City", consumerAddress.getCity());
                data.put("State", consumerAddress.getState());
                data.put("StateID", consumerAddress.getStateId());
                data.put("ConsumerFavLocID", consumerAddress.getConsumerFavouriteLocationID());
                data.put("PlanArray", AppUtils.wrapInArrayList(planDetail));
                purchasePresenter.forwardRequest(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The address presenter is detached before the activity is torn down.
        if (addressPresenter != null) addressPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_address_details;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    public Context getContext() {
        return context;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectAddFullAddressDetailsActivity(this);
    }

    @Override
    public void startLocationUpdates() {

    }

    @Override
    public void onPermissionDeniedForever() {

    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onLocationSettingsError() {

    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationResolution(ActivityResult result) {
        if (result != null)
            if (result.getResultCode() == Activity.RESULT_OK) {
                startLocationUpdates();
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                onLocationSettingsError();

            }
    }

    /**
     * Reuses the location bottom sheet, with its zipcode and auto-detect parts hidden. The picker
     * index is the index into states. The current state is preselected by matching state code;
     * with no match the first entry is shown.
     */
    public void showStateSelectionDialog() {
        if (states == null || states.isEmpty()) return;
        View childView = getLayoutInflater().inflate(R.layout.bottomsheet_select_location, null, false);
        TextView tvLocation = childView.findViewById(R.id.tvLocation);
        NumberPicker picker = childView.findViewById(R.id.pickerLocation);
        Button btnNext = childView.findViewById(R.id.btnNext);
        childView.findViewById(R.id.tvLocationDescription).setVisibility(View.GONE);
        childView.findViewById(R.id.tvAutoDetect).setVisibility(View.GONE);
        childView.findViewById(R.id.tvChooseLocation).setVisibility(View.GONE);
        childView.findViewById(R.id.etZipCode).setVisibility(View.GONE);
        childView.findViewById(R.id.underLineCode).setVisibility(View.GONE);
        tvLocation.setText(R.string.state_mandatory);
        String[] values = new String[states.size()];
        int selectedPosition = 0;
        for (int i = 0; i < states.size(); i++) {
            values[i] = states.get(i).getState();
            if (selectedState == null || selectedState.getStateCode() != states.get(i).getStateCode()) {

            } else {
                btnNext.setBackgroundResource(R.drawable.accent_button_ripple);
                selectedPosition = i;
            }
        }
        // The old displayed values are cleared before the range changes, so the picker never
        // indexes an old array that no longer fits the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(states.size() - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selectedPosition);
        picker.setOnValueChangedListener((picker1, oldVal, newVal) -> updateStateButton(btnNext, picker1, oldVal, newVal));
        btnNext.setOnClickListener(v -> onStateConfirmed(picker, v));
        bottomSheetDialog.setContentView(childView);
        bottomSheetDialog.show();
    }

    /**
     * States whose code is -1 get the disabled background, and all others get the accent one. Only
     * the background changes here.
     */
    private void updateStateButton(Button btnNext, NumberPicker picker1, int oldVal, int newVal) {
        if (states.get(newVal).getStateCode() == -1) {
            btnNext.setBackgroundResource(R.drawable.disabled_corner_radius);
        } else btnNext.setBackgroundResource(R.drawable.accent_button_ripple);
    }

    private void onStateConfirmed(NumberPicker picker, View v) {
        // The picker value is an index into states, as set up in showStateSelectionDialog.
        selectedState = states.get(picker.getValue());
        binding.editText3.setText(selectedState.getState());
        bottomSheetDialog.dismiss();
    }

    @Override
    public app.address2.AddressPresenter getAddressFormatter() {
        return addressDescriptionHelper;
    }

    @Override
    public com.google.android.gms.location.LocationRequest getLocationRequest() {
        return locationRequest;
    }

    @Override
    public CommonActivityResult<IntentSenderRequest, ActivityResult> getActivityResultLauncher() {
        return locationSettingsLauncher;
    }

    @Override
    public AnalyticsHelper getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * Debounces the search by 300 ms. Typing "par" and then "park" within that window searches
     * only "park".
     */
    public void scheduleSearch(String text) {
        handler.removeCallbacks(pendingSearch);
        setPendingSearch(text);
        handler.postDelayed(pendingSearch, 300);
    }

    private void setPendingSearch(String text) {
        // The lambda keeps this call's text, so the delayed search uses the text as it was when it
        // was scheduled.
        pendingSearch = () -> performSearch(text);
    }

    @Override
    public void showAddresses(ArrayList<ConsumerAddress> addresses) {
        savedAddresses = addresses;
        showSavedAddresses(addresses);
    }

    @Override
    public AlrelioPref getAlrelioPref() {
        return alrelioPref;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void showProgressMessage(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void showToastMessage(String message, boolean success) {
        alrelioToast(message, Toast.LENGTH_SHORT, success);
    }

    /**
     * Searches are driven from onTextChanged, while afterTextChanged and beforeTextChanged do
     * nothing.
     */
    private final TextWatcher localitySearchWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field, lowercased, rather than the changed span. Searches therefore
            // run on lowercase text.
            String input = binding.autoCompleteTextView1.getText().toString().toLowerCase();
            if (shouldSearch(input, lastQuery)) {
                scheduleSearch(input);
            }

        }
    };
    /**
     * Applies the configured pincode pattern while the user types.
     */
    private TextWatcher pincodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Deleting inside afterTextChanged fires this watcher again. A value that does not
            // match is trimmed one character at a time until it matches, and a single character
            // that still fails is cleared.
            if (!TextUtils.isEmpty(pincodePattern) && !editable.toString().isEmpty()) {
                if (!editable.toString().matches(pincodePattern)) {
                    if (editable.length() == 1) editable.clear();
                    else {
                        editable.delete(editable.length() - 1, editable.length());
                    }
                }
            }
        }
    };


}
