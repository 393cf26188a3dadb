/*
 * Lets the user pick a country from a searchable list or from the device location, then returns it
 * to the caller. Setup happens in onCreateMap, which runs initView: the adapter is built,
 * CountryPresenter loads countries into showCountries, and search text is passed to
 * filterCountries. A list selection or a resolved address ends in finishWithCountry, which stores
 * the country's base URL, rebuilds the app component and finishes with RegionCode and CountryData
 * extras.
 */
package alrelio.android.consumer.user.login;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import config.AppConfig;


import app.binding.ItemCheckableBinding;
import app.binding.SearchListBinding;

import app.di2.ActivityComponent;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import logging.Logger;

import oneplus.consumer.android.R;

import location.picker.PlaceSuggestion;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.user.models.CountryData;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

import storage.ConfigStore;

import app.map.MapBaseActivity;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;

public class SelectCountryActivity extends MapBaseActivity<SearchListBinding> implements CountryView {
    /**
     * Glide request manager handed to each CountryViewHolder.
     */
    com.bumptech.glide.RequestManager requestManager;
    /**
     * Loads and filters the country list; it is distinct from the MapBaseActivity presenter used
     * by requestCurrentLocation.
     */
    CountryPresenter presenter;

    /**
     * Hides the toolbar and shows the currently selected country name, but only in compact mode.
     */
    private void showCurrentCountry() {
        getToolbar().setVisibility(View.GONE);
        String currentCountryMsg = activityContext.getString(R.string.current_selected_country) + " " + AppConfigHelper.getCountryName();
        binding.emptyText.setText(currentCountryMsg);
        binding.emptyText.setVisibility(AppConfig.compactMode ? View.VISIBLE : View.GONE);

    }

    /**
     * Built in initView and null until then, so showCountries must not run earlier.
     */
    private SimpleGenericRecyclerViewAdapter adapter;

    /**
     * Selection indicator for the adapter; the cast holds because createViewHolder makes every
     * holder a CountryViewHolder.
     */
    private static void showSelection(AbstractBetterViewHolder holder, boolean isSelected) {
        ((CountryViewHolder) holder).getBinding().checkedTextView.setChecked(isSelected);
    }

    /**
     * Stores the tapped model as currentCountry in ConfigStore, then finishes with its code and
     * data.
     */
    private void onCountrySelectionChanged(int index, CountryData model, boolean isSelected) {

        ConfigStore.put("currentCountry", model);
        finishWithCountry(model.getCountryCode(), model);
    }

    @Override
    public void showCountries(List<CountryData> addresses) {
        // Null or empty results leave the current list as it is rather than clearing it.
        if (addresses == null || addresses.size() == 0) {
            return;
        }
        adapter.publishResults(AppUtils.toEncapsulatedList(addresses));
    }

    public void finishWithCountry(String countryCode, CountryData model) {
        // An empty code only logs and keeps the screen open. Otherwise the base URL is saved
        // before initAppComponent rebuilds the app component, and the result carries RegionCode
        // and CountryData. Example: a location result of "DE" returns RegionCode "DE" with
        // CountryData null.
        if (!TextUtils.isEmpty(countryCode)) {
            // Without country data the default API base URL is used
            alrelioPref.putBaseUrl(model == null ? "https://node.backend.example/coreapiv5/v5/" : model.getCoreBaseUrl());
            ((AlrelioApp) applicationContext).initAppComponent();
            Intent intent = new Intent();
            intent.putExtra("RegionCode", countryCode);
            intent.putExtra("CountryData", (Parcelable) model);
            setResult(RESULT_OK, intent);
            finish();
            // The exit animation is applied after finish so the screen slides down.
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        } else {
            Logger.log("countryData Null");
        }
    }

    @Override
    public void initView() {
        showCurrentCountry();

        // Compact mode also hides titleText, which is the current-location trigger wired below.
        if(AppConfig.compactMode) {
            binding.titleText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // Selection is routed through onCountrySelectionChanged rather than item clicks, and
        // showSelection draws the check mark.
        adapter = new SimpleGenericAdapterBuilder<>(activityContext, CountryData.class,
                R.layout.item_country_data, this::createViewHolder).setClickable(false)
                .setSelectable(true).setSingleSelection(true).setMaxSelection(2)
                .setSetSelectionIndicator(SelectCountryActivity::showSelection)
                .setOnItemSelectionChanged(this::onCountrySelectionChanged)
                .buildRecyclerViewAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Loaded only after the adapter is attached, since showCountries publishes into it.
        presenter.loadCountries();
        AppUtils2.makeEditTextFocusable(binding.searchInput, binding.listContainer);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text flagged by SecurityUtilsKt.hasHTMLTags is not passed on, so the list keeps
                // its previous filter.
                if (SecurityUtilsKt.hasHTMLTags(s.toString(), SelectCountryActivity.this)) {
                    return;
                }
                onSearchTextChanged(s);
            }
        });

        // clearIcon acts as back; titleText starts the current-location lookup.
        binding.clearIcon.setOnClickListener(this::onBackClicked);
        binding.titleText.setOnClickListener(this::onCurrentLocationClicked);
    }

    @Override
    public void onBackPressed() {
        // Closes with the same slide-down animation as a completed selection; no result is set
        // here, so the caller gets RESULT_CANCELED unless one was set earlier.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }


    @Override
    protected MapView getMapView() {
        return null;
    }

    @Override
    protected void setupMap(GoogleMap uiEvent) {

    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected LatLng getRouteOrigin() {
        return null;
    }

    @Override
    protected void onLocationChanged(Location location) {

    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onPermissionDeniedForever() {

    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationSettingsError() {

    }

    public void onNoData() {
    }

    @Override
    public void onAddressResolved(ConsumerAddress address) {

    }

    @Override
    protected void onMapInitialized(GoogleMap uiEvent) {

    }

    private AbstractBetterViewHolder createViewHolder(ViewDataBinding binding) {
        // Every row gets a CountryViewHolder over an ItemCheckableBinding, sharing the Glide
        // manager.
        return new CountryViewHolder((ItemCheckableBinding) binding, requestManager);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onCurrentLocationClicked(View view) {
        requestCurrentLocation();
    }

    public void requestCurrentLocation() {
        // super.presenter reaches MapBaseActivity's presenter, because the CountryPresenter field
        // declared here hides the inherited name.
        super.presenter.requestLocationPermission(this.locationClient, this);
    }

    @Override
    public void showAutocompleteResults(List<PlaceSuggestion> predictions) {

    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSelectCountryActivity(this);
    }

    @Override
    public void onCreateMap(Bundle mapSavedState) {
        // Map creation triggers view setup, so the list appears only once the map base activity
        // calls this.
        initView();
    }

    @Override
    protected void extendBounds(LatLngBounds.Builder builder) {
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        // Portrait is forced unless AppConfig.allowLandscape is set.
        return !AppConfig.allowLandscape;
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showProgressMessage(String message) {
        showLoadingDialog(message, false);
    }

    void onSearchTextChanged(Editable editable) {
        // Reads the trimmed field text rather than the passed Editable; for example "  ind "
        // filters by "ind".
        presenter.filterCountries(binding.searchInput.getText().toString().trim());
    }


    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country;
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
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void onLocationFound(double latitude, double longitude, List<? extends Address> addresses, String log) {
        // Only the first resolved address is used; with no addresses the screen stays open, and
        // the null model makes finishWithCountry use the default base URL.
        if (addresses != null && !addresses.isEmpty()) {
            finishWithCountry(addresses.get(0).getCountryCode(), null);
        }
    }
}
