/*
 * Lets the user pick an address by typing a search, tapping a saved address or auto-detecting the
 * device location, then hands the chosen ConsumerAddress onward. Each source fills the shared
 * fields (postcode, latitude, longitude, landmark, userLandmark, state, city) and then calls
 * buildSelectedAddress and proceedWithSelectedAddress; a tapped saved address is used as it is.
 * proceedWithSelectedAddress asks for a state through a bottom sheet until the state is valid. It
 * then returns the address to the caller or opens the next screen, depending on isReturnResult and
 * flowAction. readIntentData must run before initView, because initView reads the flags it sets.
 */
package alrelio.android.consumer.user.profile.places.searchArea;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.binding.HeaderRowBinding;
import app.binding.LinearTextBinding;
import app.binding.AddressSearchBinding;
import app.common.AppUtils;
import alrelio.base.sdk.util.RxBus;
import app.common.ConsumerRequestParams;
import app.common.AppUtils2;
import config.AppConfig;
import app.di2.ActivityComponent;
import app.address2.AddressPresenter;
import app.map.MapBaseActivity;
import com.google.android.gms.maps.GoogleMap;
import app.jalnotix.PlanResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import locations.ConsumerAddressViewHolder;
import locations.ConsumerLocationsPresenter;
import locations.ConsumerLocationsView;
import locations.SimpleTextViewHolder;

import location.picker.PlaceSuggestion;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;


/**
 * The map hooks further down are empty or return null, so this screen uses the map base class for
 * location permission and geocoding callbacks rather than for drawing a map.
 */
public class SearchAreaActivity extends MapBaseActivity<AddressSearchBinding> implements ConsumerLocationsView,
        SelectLocationBottomSheet.OnLocationSelectedListener, PlanResultListener {
    /**
     * flowAction values compared in this class: 4 and 7 open service modes, 5 opens the edit-place
     * screen, 6 opens service locations, and any other value only returns a result.
     */
    private static final int FLOW_ADD_NEW_ADDRESS = 5;
    private static final int FLOW_SERVICE_CENTER_LOCATION = 6;
    /**
     * Delay in milliseconds between the last keystroke and the place search; MIN_CHAR_LEN_SEARCH
     * is the trimmed length a query needs before it is sent.
     */
    private static final int DEBOUNCE_INTERVAL = 300;
    private static final int MIN_CHAR_LEN_SEARCH = 3;
    private static final String INTENT_RETURN_RESULT = "IsReturnResult";
    private static final String INTENT_PRODUCT = "QuanoLio";
    private static final String INTENT_SAVED_ADDRESSES = "consumerAddresses";
    private static final String PRODUCT = "productVerified";
    private static final String INTENT_SERVICE_CATEGORY = "ServiceCategory";
    private static final String INTENT_FLOW_ACTION = "flowAction";
    private static final String FLOW = "flow";
    private static final String INTENT_ADDRESS_RANK = "AddressRank";
    private static final String INTENT_IS_PUSHED = "isPushed";

    static final String INTENT_INVOICE_CLAIM_ARGUMENTS = "InvoiceClaimArguments";
    static final String INTENT_IS_NORMAL_REQUEST = "IsNormalRequest";
    static final String INTENT_UPGRADE_DATA = "UpgradeData";
    static final String CLAIM_APPROVED_ARGUMENTS = "ClaimApprovedArguments";
    /**
     * Read from the launching intent and forwarded unchanged to EditPlaceActivity and to the state
     * picker.
     */
    private static final String ELIGIBLE_STATE_ID = "eligible_state_id";
    private static final String IS_PLAN_PURCHASE_FLOW = "IsPlanPurchaseFlow";

    /**
     * Latest autocomplete results; searchPlacesByText empties it before each new search.
     */
    private List<PlaceSuggestion> suggestions = new ArrayList<>();
    private SimpleGenericRecyclerViewAdapter savedAddressAdapter;
    private SimpleGenericRecyclerViewAdapter placeSuggestionAdapter;
    /**
     * filteredAddresses is rebuilt on every non-empty keystroke from savedAddresses, and the two
     * lists share the same address objects.
     */
    private ArrayList<ConsumerAddress> savedAddresses, filteredAddresses;
    private ConsumerAddress selectedAddress;
    private int addressRank, flowAction;
    private boolean isReturnResult;
    private boolean isNormalRequest;
    private InvoiceForClaimArguments invoiceClaimArguments;
    private HashMap<String, Object> upgradeData;
    private ClaimApprovedArguments claimApprovedArguments;
    private String serviceCategory;
    private String searchQuery;
    private int currentPage = 1;
    private String postcode = "";
    private String state = "", city = "";
    private String landmark, userLandmark;
    private String regionCode;
    private double latitude, longitude;
    /**
     * -1 means nothing has been picked yet; a tap sets it to the row position, and auto-detect
     * sets it to 0.
     */
    private int selectedIndex = -1;
    private String addressSource = "";
    private QuanoLio product;
    private boolean isPushed = false;
    private Handler handler = new Handler();
    /**
     * Holds the one search runnable currently posted on handler, so debounceSearch can cancel it
     * before posting the next one.
     */
    private Runnable pendingSearch;
    private int[] eligibleStateIds;
    private boolean isPlanPurchaseFlow;
    ArrayList<PlanPurchaseConsumerAddressParams> requiredPaymentParams;

    /**
     * Only openEditPlace launches through this, so handleActivityResult receives only results from
     * EditPlaceActivity.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher2 = CommonActivityResult.registerActivityForResult(this);


    public void registerResultListener(){
        activityResultLauncher2.setOnActivityResult(this::handleActivityResult);
    }

    /**
     * Passes an OK result that carries data straight back to this screen's caller and closes; a
     * cancelled result or one without data leaves the screen open.
     */
    private void handleActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() ==  Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if(data != null){
                setResult(Activity.RESULT_OK, data);
                closeScreen();
            }
        }
    }

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Receives values published on the RxBus PRODUCT key and ignores any that are not a QuanoLio.
     */
    private void setProduct(Object value) {
        if (value instanceof QuanoLio)
            this.product = (QuanoLio) value;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSearchAreaActivity(this);
    }

    /**
     * In this and the next factory the extras are put on the intent one at a time; readIntentData
     * reads all of them back through getExtras, so both layouts give the same values.
     */
    public static Intent createIntentForAddressRank(Context context,int flowAction, int addressRank, boolean isReturnResult, boolean isPushed) {
        Intent intent = new Intent(context, SearchAreaActivity.class);
        intent.putExtra(INTENT_ADDRESS_RANK, addressRank);
        intent.putExtra(INTENT_RETURN_RESULT, isReturnResult);
        intent.putExtra(INTENT_IS_PUSHED, isPushed);
        intent.putExtra(INTENT_FLOW_ACTION, flowAction);
        intent.putExtra(FLOW, getFlowName(flowAction));
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent createIntentForSavedAddresses(Context context, ArrayList<ConsumerAddress> savedAddresses, int flowAction, boolean isReturnResult, boolean isPushed) {
        Intent intent = new Intent(context, SearchAreaActivity.class);
        intent.putExtra(INTENT_SAVED_ADDRESSES, savedAddresses);
        intent.putExtra(INTENT_RETURN_RESULT, isReturnResult);
        intent.putExtra(INTENT_IS_PUSHED, isPushed);
        intent.putExtra(INTENT_FLOW_ACTION, flowAction);
        intent.putExtra(FLOW, getFlowName(flowAction));
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    /**
     * INTENT_FLOW_ACTION goes into the bundle, while FLOW holds the readable name from
     * getFlowName, for example "Raise a Request" for 4.
     */
    public static Intent createIntentForProduct(Context context, QuanoLio product, String serviceCategory, int flowAction, boolean isReturnResult, boolean isNormalRequest, InvoiceForClaimArguments invoiceClaimArguments, ClaimApprovedArguments claimApprovedArguments, boolean isPushed) {
        Intent intent = new Intent(context, SearchAreaActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable(INTENT_PRODUCT, product);
        extras.putString(INTENT_SERVICE_CATEGORY, serviceCategory);
        extras.putBoolean(INTENT_RETURN_RESULT, isReturnResult);
        extras.putInt(INTENT_FLOW_ACTION, flowAction);
        extras.putBoolean(INTENT_IS_NORMAL_REQUEST, isNormalRequest);
        extras.putParcelable(INTENT_INVOICE_CLAIM_ARGUMENTS, invoiceClaimArguments);
        extras.putParcelable(CLAIM_APPROVED_ARGUMENTS, claimApprovedArguments);
        extras.putBoolean(INTENT_IS_PUSHED, isPushed);
        intent.putExtras(extras);
        intent.putExtra(FLOW, getFlowName(flowAction));
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Reuses the product intent with no claim-approved arguments and adds upgradeData as a
     * serializable map, which readIntentData reads back with getSerializableCompact.
     */
    public static Intent createIntentForUpgrade(Context context, QuanoLio product, String serviceCategory, int flowAction, boolean isReturnResult, boolean isNormalRequest, InvoiceForClaimArguments invoiceClaimArguments, boolean isPushed, HashMap<String, Object> upgradeData) {
        Intent intent = SearchAreaActivity.createIntentForProduct(context, product, serviceCategory, flowAction, isReturnResult, isNormalRequest, invoiceClaimArguments, null, isPushed);
        intent.putExtra(INTENT_UPGRADE_DATA, upgradeData);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Clearing the text fires the TextWatcher with an empty string, which shows the full
     * saved-address list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
        binding.searchEditText.setText("");
        binding.suggestionsRecycler.setVisibility(View.GONE);
        binding.noResultsView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_area;
    }

    /**
     * readIntentData comes first because initView depends on isPushed, isPlanPurchaseFlow,
     * flowAction and savedAddresses.
     */
    @Override
    public void onCreateMap(Bundle savedInstanceState) {
        getToolbar().setVisibility(View.GONE);
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(this, R.color.toolbar), this);
        binding.loadingView.hide();
        readIntentData();
        initView();
        registerResultListener();
    }

    protected int getMenuId() {
        return 0;
    }
    /**
     * Only the "getStateCodes" tag is acted on; it re-runs initView so setup can move past the
     * state-loading stage.
     */
    @Override
    public void deliverResult(String tag, HashMap<String, Object> data) {
        if (!TextUtils.isEmpty(tag)) {
            if ("getStateCodes".equals(tag)) {
                initView();
            }
        }
    }

    @Override
    protected String getBrand() {
        return product != null ? product.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return product != null ? product.getProductSubcategoryName() : null;
    }

    @Override
    protected void extendBounds(LatLngBounds.Builder boundsBuilder) {

    }

    @Override
    protected LatLng getRouteOrigin() {
        return null;
    }

    @Override
    protected void setupMap(GoogleMap ready) {
    }

    @Override
    protected void onMapInitialized(GoogleMap event) {
    }

    @Override
    protected MapView getMapView() {
        return null;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void readIntentData() {
        Logger.log("getting data from intent");
        // Unwrapped first: every factory wraps its extras, and getExtras() is a copy.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        upgradeData = GeneralUtilsKt.getSerializableCompact(getIntent(), INTENT_UPGRADE_DATA, HashMap.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults apply only when a key is absent: isReturnResult and isNormalRequest fall
            // back to true, and flowAction falls back to 0, so an intent with no flow returns its
            // result.
            isReturnResult = extras.getBoolean(INTENT_RETURN_RESULT, true);
            isNormalRequest = extras.getBoolean(INTENT_IS_NORMAL_REQUEST, true);
            invoiceClaimArguments = extras.getParcelable(INTENT_INVOICE_CLAIM_ARGUMENTS);
            claimApprovedArguments = extras.getParcelable(CLAIM_APPROVED_ARGUMENTS);
            isPushed = extras.getBoolean(INTENT_IS_PUSHED, false);
            flowAction = extras.getInt(INTENT_FLOW_ACTION);
            savedAddresses = extras.getParcelableArrayList(INTENT_SAVED_ADDRESSES);
            product = extras.getParcelable(INTENT_PRODUCT);
            serviceCategory = extras.getString(INTENT_SERVICE_CATEGORY);
            // -1 when the intent did not come from createIntentForAddressRank; it is forwarded to
            // EditPlaceActivity as it is.
            addressRank = extras.getInt(INTENT_ADDRESS_RANK, -1);
            eligibleStateIds = extras.getIntArray(ELIGIBLE_STATE_ID);
            isPlanPurchaseFlow = extras.getBoolean(IS_PLAN_PURCHASE_FLOW);
            requiredPaymentParams = extras.getParcelableArrayList("requiredPaymentParamsLIST");
            // The plan-purchase title takes priority over the service-centre title, and the hint
            // shows only in that service-centre branch. Flow 7 then overrides any title set here.
            binding.hintText.setVisibility(View.GONE);
            if (isPlanPurchaseFlow){
                binding.titleText.setText(R.string.add_address);
            } else if (flowAction == 4 || flowAction == FLOW_SERVICE_CENTER_LOCATION) {
                binding.titleText.setText(R.string.find_authorised_service);
                binding.hintText.setVisibility(View.VISIBLE);
            }
            if (flowAction == 7) {
                binding.titleText.setText(R.string.area_name);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "Select Location";
    }

    /**
     * Runs in stages and can be called again: first load countries if no address fields are known,
     * then load states when a state is required but none are loaded. Only when both are present
     * does it wire the lists, buttons and saved addresses.
     */
    @Override
    public void initView() {
        setupSearchField();

        if (loadingHelper == null) {
            loadingHelper = new AddressPresenter(SearchAreaActivity.this, alrelioPref);
        }
        loadingHelper.setListener(SearchAreaActivity.this);
        loadingHelper.setView(SearchAreaActivity.this);
        presenter.setReverseGeocodingEnabled(!isPlanPurchaseFlow);
        if (loadingHelper.getAddressFields() == null || loadingHelper.getAddressFields().isEmpty()) {
            loadingHelper.fetchCountries(null);
        } else if (loadingHelper.isStateMandatory() && (loadingHelper.getStates() == null || loadingHelper.getStates().isEmpty())) {
            loadingHelper.loadStates(null);
        } else {
            setupSuggestionsAdapter();
            // Saved addresses are shown only in flows 4, 6 and 7; when the intent supplied none,
            // they are fetched for the current consumer.
            if (flowAction == 4 || flowAction == 7 || flowAction == FLOW_SERVICE_CENTER_LOCATION) {
                if (savedAddresses == null) {
                    requestConsumerData();
                } else {
                    showSavedAddresses(savedAddresses);
                }
            }
            RxBus.subscribe(PRODUCT, this, this::setProduct);
            AppUtils2.makeEditTextFocusable(binding.searchEditText, binding.searchContainer);
            binding.planFlowBanner.setVisibility(isPlanPurchaseFlow ? View.VISIBLE : View.GONE);
            binding.backButton.setOnClickListener(this::onBackClicked);
            binding.autoDetectButton.setOnClickListener(this::autoDetectLocation);
        }
    }

    /**
     * Only requests permission here; the result comes back through onLocationFound.
     */
    public void autoDetectLocation(View view) {
        sessionManager.logClick(view, getScreenName(), flow);
        requestLocationPermission();
    }

    @Override
    protected void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationUnavailable() {
    }

    /**
     * An empty or null geocoder list shows a toast and selects nothing; otherwise the first
     * address fills every shared field before the address is built and passed on.
     */
    @Override
    public void onLocationFound(double latitude, double longitude, List<? extends Address> addressList, String postcode) {
        if (addressList == null || addressList.isEmpty()) {
            Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_LONG).show();
            hideProgress();
        } else {
            this.postcode = postcode;
            hideProgress();
            addressSource = "Auto Detect";
            selectedIndex = 0;
            this.latitude = latitude;
            this.longitude = longitude;
            // House number followed by street, e.g. "12" and "Main St" give "12 Main St". A missing
            // part counts as blank, and trimming removes the gap it leaves.
            userLandmark = String.format("%s %s", Objects.toString(addressList.get(0).getSubThoroughfare(), ""),
                    Objects.toString(addressList.get(0).getThoroughfare(), "")).trim();
            // landmark holds the full formatted address, while userLandmark holds only the street
            // part built above.
            landmark = presenter.formatAddress(addressList.get(0));
            this.state = loadingHelper.findStateNameFromAddress(addressList.get(0));
            this.city = loadingHelper.getCityName(addressList.get(0));
            buildSelectedAddress();
            proceedWithSelectedAddress();
        }
    }

    @Override
    public void showAddresses(ArrayList<ConsumerAddress> addresses) {
        binding.loadingView.hide();
        savedAddresses = addresses;
        showSavedAddresses(addresses);
    }

    /**
     * Results are stored even when the suggestion adapter is not yet built, but they are displayed
     * only after initView has created it.
     */
    @Override
    public void showAutocompleteResults(List<PlaceSuggestion> suggestions) {
        this.suggestions = suggestions;
        SimpleGenericRecyclerViewAdapter adapter = placeSuggestionAdapter;
        if (adapter == null) {
            return;
        }
        adapter.publishResults(AppUtils.toEncapsulatedList(suggestions));
        // Both the suggestion list and noResultsView are shown for a non-empty result and hidden
        // for an empty one.
        if (this.suggestions.size() > 0) {
            binding.suggestionsRecycler.setVisibility(View.VISIBLE);
            binding.noResultsView.setVisibility(View.VISIBLE);
        } else {
            binding.suggestionsRecycler.setVisibility(View.GONE);
            binding.noResultsView.setVisibility(View.GONE);
        }
    }

   /**
    * Removing the old runnable before posting the new one means only the last query typed within
    * 300 ms reaches setSearchQuery. For example, typing "mai" and then "main" quickly searches
    * only "main".
    */
   public void debounceSearch(String query) {
       handler.removeCallbacks(pendingSearch);
       scheduleSearch(query);
       handler.postDelayed(pendingSearch, DEBOUNCE_INTERVAL);
    }

    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit drops the postcode and coordinates of an earlier pick, so the next
            // suggestion starts from an empty postcode and onAddressResolved can take the resolved
            // one.
            postcode = "";
            longitude = 0;
            latitude = 0;
            String searchString = binding.searchEditText.getText().toString().toLowerCase();
            if (TextUtils.isEmpty(searchString)) {
                showSavedAddresses(savedAddresses);
            } else if (SecurityUtilsKt.hasHTMLTags(searchString, SearchAreaActivity.this)) {
                return;
            } else if (savedAddresses != null && !savedAddresses.isEmpty()) {
                filteredAddresses = new ArrayList<>();
                savedAddresses.stream()
                        .filter(address -> matchesSearch(searchString, address))
                        .forEach(address -> addMatch(address));
                Logger.log("search result in saved addresses : " + filteredAddresses.size());
                showSavedAddresses(filteredAddresses);
            }
            // Remote search runs in addition to local filtering, using the raw text rather than
            // the lowercased copy.
            if (shouldSearch(binding.searchEditText.getText().toString(), searchQuery)) {
                debounceSearch(binding.searchEditText.getText().toString());
            }
        }

        private boolean matchesSearch(String searchString, ConsumerAddress address) {
            return matchesAddress(address, searchString);
        }

        private void addMatch(ConsumerAddress address) {
            filteredAddresses.add(address);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private static AbstractBetterViewHolder createSavedAddressViewHolder(ViewDataBinding binding) {
        return new ConsumerAddressViewHolder((HeaderRowBinding) binding);
    }

    private static AbstractBetterViewHolder createSuggestionViewHolder(ViewDataBinding binding) {
        return new SimpleTextViewHolder((LinearTextBinding) binding);
    }

    /**
     * A saved address is used as stored; its state and city are filled through the presenter only
     * when the state is blank, and its state id is then looked up by state name.
     */
    private void onSavedAddressClicked(int position, Object item) {
        Logger.log("savedAddressesItem clicked");
        if (item == null) {
            return;
        }
        selectedAddress = (ConsumerAddress) item;
        selectedIndex = position;
        addressSource = "Existing address";

        if (TextUtils.isEmpty(selectedAddress.getState())) {
            presenter.fillFromSavedAddress(selectedAddress, loadingHelper, SearchAreaActivity.this::loadStateAndCity);
        }
        selectedAddress.setStateId(loadingHelper.getStateId(selectedAddress.getState()));
        proceedWithSelectedAddress();
    }

    private void loadStateAndCity() {
        this.state = selectedAddress.getState();
        this.city = selectedAddress.getCity();
    }

    private void onSuggestionClicked(int position, Object item) {
        onSuggestionSelected((PlaceSuggestion) item, position);
    }

    /**
     * Captures the query in a new runnable; nothing runs until debounceSearch posts it.
     */
    private void scheduleSearch(String query) {
        pendingSearch = () -> setSearchQuery(query);
    }

    /**
     * searchQuery records the last query actually sent, and shouldSearch compares new text against
     * it to skip repeats.
     */
    private void setSearchQuery(String query) {
        this.searchQuery = query;
        searchPlacesByText(query);
    }

    /**
     * An empty query clears the stored suggestions without calling the presenter.
     */
    private void searchPlacesByText(CharSequence query) {
        suggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            presenter.searchPlaces(query);
        }
    }

    /**
     * The postcode is first taken from the suggestion text; onAddressResolved fills it from the
     * resolved place only if that gives an empty value. The progress dialog stays open until
     * onAddressResolved hides it.
     */
    private void onSuggestionSelected(@NonNull PlaceSuggestion suggestion, int position) {
        showProgress();
        postcode = presenter.validatePincode(suggestion.getFullText());
        landmark = suggestion.getFullText();
        selectedIndex = position;
        addressSource = "Search String";
        presenter.onPlaceSelected(suggestion);

    }

    @Override
    public void onAddressResolved(ConsumerAddress addresses) {
        // lat and lng arrive as strings and must parse as doubles.
        this.latitude = Double.parseDouble(addresses.getLat());
        this.longitude = Double.parseDouble(addresses.getLng());
        if (TextUtils.isEmpty(postcode)) {
            postcode = addresses.getPincode();
            // Outside plan purchase, a required postcode that is still empty stops the flow with a
            // toast and keeps the previous selectedAddress.
            if (!isPlanPurchaseFlow && loadingHelper.isPostcodeMandatory() && TextUtils.isEmpty(postcode)) {
                hideProgress();
                showToastMessage(context.getString(R.string.could_nt_detect_your_loc), true);
                return;
            }
        }
        userLandmark = addresses.getUserLandmark();
        landmark = addresses.getLandmark();
        state = loadingHelper.findStateName(addresses.getState());
        city = addresses.getCity();
        buildSelectedAddress();
        proceedWithSelectedAddress();
        hideProgress();
    }

    /**
     * An invalid state opens a picker built from eligibleStateIds and the loaded states;
     * onLocationSelected writes the choice and calls this again, so the steps below run only once
     * the state passes. Returning a result takes priority over every flowAction branch.
     */
    private void proceedWithSelectedAddress() {
        if (!loadingHelper.isStateValid(selectedAddress)) {
            SelectLocationBottomSheet selectLocationBottomSheet = new SelectLocationBottomSheet();
            RequiredPaymentParams requiredPaymentParams = new RequiredPaymentParams();
            requiredPaymentParams.setRequiredParameter("StateCode");
            requiredPaymentParams.setEligibleStateIds(this.eligibleStateIds);
            requiredPaymentParams.setStates(loadingHelper.getStates());
            selectLocationBottomSheet.setPaymentParams(requiredPaymentParams);
            selectLocationBottomSheet.setAutoLocationHidden(true);
            selectLocationBottomSheet.show(getSupportFragmentManager(), "select location");
            return;
        } else if (isReturnResult) {
            Intent intent = new Intent();
            intent.putExtra("ConsumerAddress", selectedAddress);
            setResult(Activity.RESULT_OK, intent);
            closeScreen();
        } else if (flowAction == 4 || flowAction == 7) {
            openServiceModes(selectedAddress);
        } else if (flowAction == FLOW_ADD_NEW_ADDRESS) {
            openEditPlace(selectedAddress);
        } else if (flowAction == FLOW_SERVICE_CENTER_LOCATION) {
            openServiceLocations(selectedAddress);
        }
    }

    /**
     * Launched for a result so that a saved address from EditPlaceActivity is passed back through
     * handleActivityResult. Eligible state ids are attached only when there is at least one.
     */
    private void openEditPlace(ConsumerAddress address) {
        Intent intent = new Intent(context, EditPlaceActivity.class);
        intent.putExtra("ConsumerAddress", address);
        if (eligibleStateIds != null && eligibleStateIds.length > 0) {
            intent.putExtra(ELIGIBLE_STATE_ID, eligibleStateIds);
        }
        intent.putParcelableArrayListExtra("requiredPaymentParamsLIST", requiredPaymentParams);
        intent.putExtra(IS_PLAN_PURCHASE_FLOW, isPlanPurchaseFlow);
        intent.putExtra(INTENT_ADDRESS_RANK, addressRank);
        intent.putExtra(FLOW, "AddAddress");
        intent.putExtra(INTENT_IS_PUSHED, true);
        activityResultLauncher2.launch(SecurityUtilsKt.wrapIntentForSecurity(intent));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openServiceLocations(ConsumerAddress address) {
        // The final 6 has the same value as FLOW_SERVICE_CENTER_LOCATION.
        startActivity(ServiceLocationsActivity.createIntentForProduct(context, product, address, flow, 6));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openServiceModes(ConsumerAddress address) {
        startActivity(ServiceModesActivity.createIntent(context, product, address, savedAddresses, serviceCategory,
                isNormalRequest, invoiceClaimArguments, claimApprovedArguments, upgradeData));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * A null state or id -1 leaves the address unchanged and does not continue the flow.
     */
    @Override
    public void onLocationSelected(State selectedState, String stateName) {
        if (selectedState == null || selectedState.getStateID() == -1)
            return;
        selectedAddress.setState(selectedState.getState());
        selectedAddress.setStateId(selectedState.getStateID());
        proceedWithSelectedAddress();
    }

    /**
     * Always creates a new address from the shared fields, so a saved address picked earlier is
     * replaced. The same postcode is written as both pincode and zipcode, and coordinates are
     * stored as text, for example 12.5 becomes "12.5", or "0.0" after an edit cleared them.
     */
    private void buildSelectedAddress() {
        selectedAddress = new ConsumerAddress();
        // userLandmark is copied only when the app config enables it.
        if (AppConfig.USER_LANDMARK_ENABLED)
            selectedAddress.setUserLandmark(userLandmark);
        selectedAddress.setLandmark(landmark);
        selectedAddress.setLng(String.valueOf(longitude));
        selectedAddress.setLat(String.valueOf(latitude));
        selectedAddress.setRegionCode(regionCode);
        selectedAddress.setPincode(postcode);
        selectedAddress.setZipcode(postcode);
        selectedAddress.setState(state);
        selectedAddress.setCity(city);
        selectedAddress.setStateId(loadingHelper.getStateId(state));
    }

    /**
     * Built once, with the saved addresses known at that moment; later lists, including filtered
     * ones, are pushed through publishResults.
     */
    private void setupSavedAddressesAdapter() {
        if (savedAddressAdapter == null) {
            savedAddressAdapter = new SimpleGenericAdapterBuilder<>(context, ConsumerAddress.class,
                    R.layout.item_saved_addresses, SearchAreaActivity::createSavedAddressViewHolder)
                    .setItems(savedAddresses)
                    .setClickable(true).setOnItemClicked(this::onSavedAddressClicked)
                    .buildRecyclerViewAdapter();
            binding.savedAddressesRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.savedAddressesRecycler.setAdapter(savedAddressAdapter);
            binding.savedAddressesRecycler.setHasFixedSize(true);
        }
    }

    /**
     * A new suggestion adapter is created each time initView reaches its final stage, and it
     * replaces the previous one on the list.
     */
    private void setupSuggestionsAdapter() {
        placeSuggestionAdapter = new SimpleGenericAdapterBuilder<>(context, PlaceSuggestion.class,
                R.layout.item_place_search_suggestion, SearchAreaActivity::createSuggestionViewHolder)
                .setClickable(true).setOnItemClicked(this::onSuggestionClicked)
                .buildRecyclerViewAdapter();
        binding.suggestionsRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.suggestionsRecycler.setAdapter(placeSuggestionAdapter);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * The exit animation matches how the screen was opened: a pushed screen slides out to the
     * right, any other slides down, in line with the back arrow or cross chosen in
     * setupSearchField.
     */
    private void closeScreen() {
        finish();
        if (isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    /**
     * Null or empty hides both the list and its title. Otherwise each address gets its display
     * description from loadingHelper before it is published, which changes the shared address
     * objects.
     */
    private void showSavedAddresses(ArrayList<ConsumerAddress> addresses) {
        Logger.log("updating saved addresses");
        if (addresses == null || addresses.size() <= 0) {
            binding.savedAddressesRecycler.setVisibility(View.GONE);
            binding.savedAddressesTitle.setVisibility(View.GONE);
        } else {
            for (ConsumerAddress addr : addresses)
                addr.setDescription(loadingHelper.formatAddress(addr));
            setupSavedAddressesAdapter();
            binding.savedAddressesRecycler.setVisibility(View.VISIBLE);
            binding.savedAddressesTitle.setVisibility(View.VISIBLE);
            savedAddressAdapter.publishResults(AppUtils.toEncapsulatedList(addresses));
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    /**
     * Values not listed, including 7, map to an empty flow name.
     */
    private static String getFlowName(int flowAction) {
        switch (flowAction) {
            case 4:
                return "Raise a Request";
            case FLOW_ADD_NEW_ADDRESS:
                return "Device Info";
            case FLOW_SERVICE_CENTER_LOCATION:
                return "Locate Service Center";
            default:
                return "";
        }
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void showProgressMessage(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    private void setupSearchField() {
        binding.searchEditText.addTextChangedListener(searchTextWatcher);
        // createInputFilter receives a pattern of letters, digits, space and the listed symbols,
        // and the length filter caps input at 50 characters.
        binding.searchEditText.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[A-Za-z0-9-!@#$%^&*()',:;./ ]*$"), new InputFilter.LengthFilter(50) {}
        });
        if (isPushed) {
            binding.backButton.setImageResource(R.drawable.ic_back);
            binding.backButton.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_back));
        } else {
            binding.backButton.setImageResource(R.drawable.ic_back_cross);
            binding.backButton.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_cross));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionDeniedForever() {
    }

    @Override
    public void onLocationSettingsError() {
    }

    /**
     * The loading view shown here is hidden again in showAddresses once the presenter delivers the
     * list.
     */
    private void requestConsumerData() {
        binding.loadingView.show();
        consumerPresenter.getConsumerLocations(alrelioPref.getConsumerID());
    }

    /**
     * The query needs at least 3 characters after trimming and must differ, ignoring case, from
     * the last query sent. For example, "ab " trims to 2 and is skipped, and "Main St" after "main
     * st" is also skipped.
     */
    private boolean shouldSearch(String searchString, String query) {
        return !TextUtils.isEmpty(searchString) && searchString.trim().length() >= MIN_CHAR_LEN_SEARCH && !searchString.trim().equalsIgnoreCase(query);
    }

    /**
     * Matches the search text against address, landmark, address type, state, city and postcode;
     * the search text is already lowercased by the caller.
     */
    private boolean matchesAddress(ConsumerAddress address, String filter) {
        return ConsumerRequestParams.containsSearchText(filter, address.getAddress(), address.getLandmark(), address.getAddressType(), address.getState(), address.getCity(), address.getPostcode());
    }

    @Inject
    ConsumerLocationsPresenter consumerPresenter;
}
