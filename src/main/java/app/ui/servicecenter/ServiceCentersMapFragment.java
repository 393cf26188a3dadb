/*
 * Shows a set of service centers as pins on a Google map, with an overlay card that describes the
 * picked one. onViewCreated calls loadArguments, which fills serviceCenters from the parent
 * listener, and then initView, which collapses the card and shows the map only when centers exist;
 * onMapConfigured adds one pin per center. A pin click restyles the pins, finds the center with
 * the same coordinates and fills the card, while a map click collapses the card. selectedMarker,
 * selectedCenter and selectedIndex hold the current pick for the card buttons. flowAction 6
 * switches the card from reporting a selection to offering directions and call actions.
 */
package app.ui.servicecenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binding.MapScreenBinding;

import java.util.ArrayList;
import java.util.List;

import app.map2.MapFragment;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.DateUtils2;
import app.common.DisposableManager;

import config.AppConfig;
import app.di2.ActivityComponent;
import logging.Logger;
import location.picker.PlaceSuggestion;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ActivityUtilsKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

public class ServiceCentersMapFragment extends MapFragment<MapScreenBinding> implements android.view.View.OnTouchListener {
  /**
   * Kept after loadArguments so onProductVerified can write the latest product back into the same
   * bundle; null when the fragment was created without arguments.
   */
  private Bundle arguments;
  /**
   * Holds the drop-off centers followed by the service centers, in the listener's order;
   * selectedIndex and onServiceCenterSelected use positions in this list.
   */
  private ArrayList<ServiceCenter> serviceCenters = new ArrayList<>();
  
  private ServiceCenter selectedCenter = null;
  private Marker selectedMarker = null;
  /**
   * Stays -1 until a pin matching a center is clicked; after that it is the position of that
   * center in serviceCenters.
   */
  private int selectedIndex = -1;
  
  /**
   * Set in onAttach only when the parent fragment implements ServiceCenterListener; while it is
   * null, loadArguments adds no centers.
   */
  private ServiceCenterListener listener;
  /**
   * Read from the "flowAction" argument, and 0 when that key is missing. The value 6 hides the
   * selection indicator, shows the action row and makes a details click only log.
   */
  private int flowAction;
  /**
   * Position of the last center placed by onMapConfigured; getMapCenter returns it, and it is null
   * before any pin exists.
   */
  private LatLng lastLatLng;
  /**
   * The day labels' text colours as the layout gives them, read in initView before any center
   * restyles them.
   */
  private ColorStateList dayTextColors;
  
  /**
   * The listener is assigned in onAttach, so this must run after attach. Each call with arguments
   * refills serviceCenters from scratch. With no arguments, nothing is loaded and the map stays
   * hidden.
   */
  private void loadArguments() {
    arguments = getArguments();
    if (arguments != null) {
      Logger.log("Data found in arguments");
      // Cleared first so that a recreated view does not list each center twice.
      serviceCenters.clear();
      if (listener != null) {
        if (listener.getDropOffCenters() != null && !listener.getDropOffCenters().isEmpty()) {
          serviceCenters.addAll(listener.getDropOffCenters());
        }
        if (listener.getServiceCenters() != null && !listener.getServiceCenters().isEmpty()) {
          serviceCenters.addAll(listener.getServiceCenters());
        }
      }
      flowAction = arguments.getInt("flowAction");
    }else {
      Logger.log("Data not found in arguments");
    }
  }
  
  private void navigateToServiceCenter(View view) {
    // Does nothing until a pin click has set selectedCenter; the center's coordinates and name go
    // to the base class's setMapsNavigation.
    if (selectedCenter != null) {
      MapFragment.setMapsNavigation(context, selectedCenter.getLat(), selectedCenter.getLng(), selectedCenter.getServiceLocationName());
    }
  }
  
  private void selectServiceCenter(View view) {
    // Wired to the card's call button in initView; the tap is ignored when there is no listener or
    // no picked center.
    if (listener != null && selectedCenter != null) {
      listener.onCallCenter(selectedCenter);
    }
  }
  
  private boolean onMarkerClicked(Marker marker) {
    Logger.log("Marker clicked");
    // The previous pin goes back to the unselected icon before the new one is marked, so at most
    // one pin looks selected.
    if (selectedMarker != null) {
      selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_not_selected));
    }
    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_selected));
    selectedMarker = marker;
    for (int i = 0; i < serviceCenters.size(); i++) {
      ServiceCenter temp = serviceCenters.get(i);
      // Exact double comparison works because each pin was placed from these same getLat and
      // getLng values. The loop does not stop at a match: if two centers share a position, the
      // card is filled for each and the last one ends up selected. With no match, the previous
      // selectedCenter is kept.
      if (temp.getLat() == marker.getPosition().latitude && temp.getLng() == marker.getPosition().longitude) {
        showServiceCenter(temp);
        selectedIndex = i;
        selectedCenter = temp;
      }
    }
    // Returning true consumes the click, so the map skips its default marker behaviour of opening
    // the title window and moving the camera.
    return true;
  }
  
  private void initView() {
    // In compact mode the card gets 12dp side margins, and its top and bottom margins are set to
    // 0.
    if (AppConfig.compactMode) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.overlayView.rootLayout.getLayoutParams();
      layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen._12dp), 0, context.getResources().getDimensionPixelSize(R.dimen._12dp), 0);
      binding.overlayView.rootLayout.setLayoutParams(layoutParams);
    }
    // The card starts collapsed; showInfoWindow later expands these rows.
    binding.overlayView.address.setVisibility(View.GONE);
    binding.overlayView.workingDays.setVisibility(View.GONE);
    binding.overlayView.timings.setVisibility(View.GONE);
    binding.overlayView.selectionIndicator.setVisibility(View.GONE);
    dayTextColors = binding.overlayView.monday.getTextColors();
    // The map is shown only when there is at least one center, which is why loadArguments must run
    // first. Otherwise addressText takes the map's place and setupMapIfNeeded is not called.
    if (serviceCenters != null && serviceCenters.size() > 0) {
      binding.mapContainer.setVisibility(View.VISIBLE);
      binding.addressText.setVisibility(View.GONE);
        setupMapIfNeeded();
    } else {
      binding.mapContainer.setVisibility(View.GONE);
      binding.addressText.setVisibility(View.VISIBLE);
    }
    // The click handlers are attached even when the map is hidden. The card's fields are named as
    // ServiceCenterItemBinding names them (see item_service_center): map is the directions button.
    binding.overlayView.map.setOnClickListener(this::navigateToServiceCenter);
    binding.overlayView.call.setOnClickListener(this::selectServiceCenter);
    registerProductListener();
  }
  
  private void onMapClicked(LatLng latLng) {
    Logger.log("clicked on map");
    // Collapses the card and unmarks the pin, but selectedMarker and selectedCenter are kept, so
    // the card buttons still act on the last picked center.
    hideInfoWindow();
    if (selectedMarker != null)
      selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_not_selected));
  }
  
  /**
   * Ignores anything that is not a QuanoLio. The new product replaces the one stored under
   * the same key in the fragment's arguments.
   */
  private void onProductVerified(Object object) {
    // Writes into the bundle that loadArguments stored, so it needs the fragment to have been
    // created with arguments.
    if (object instanceof QuanoLio) {
      arguments.remove("QuanoLio");
      arguments.putParcelable("QuanoLio", (QuanoLio) object);
    }
  }
  
  /**
   * The bundle must carry the int "flowAction"; the centers themselves come from the parent
   * fragment's listener, not from the bundle.
   */
  public static ServiceCentersMapFragment newInstance(Bundle arguments) {
    ServiceCentersMapFragment fragment = new ServiceCentersMapFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
  
  private void handleServiceCenterClick(ServiceCenter selected, int selectedIndex) {
    // A details click works in two steps. With the card collapsed, the click expands it. With the
    // card expanded, the click reports the pick, unless flowAction is 6, in which case it only
    // logs. An INVISIBLE address row matches neither branch, but this class only ever sets that
    // row to VISIBLE or GONE.
    if (binding.overlayView.address.getVisibility() == View.VISIBLE) {
      if (flowAction == 6)
        Logger.log("Service location clicked");
        else if (listener != null) {
          listener.onServiceCenterSelected(selected, selectedIndex);
        }
    } else if (binding.overlayView.address.getVisibility() == View.GONE) {
      showInfoWindow();
    }
  }
  
  private void hideInfoWindow() {
    binding.overlayView.address.setVisibility(View.GONE);
    binding.overlayView.workingDays.setVisibility(View.GONE);
    binding.overlayView.timings.setVisibility(View.GONE);
    binding.overlayView.selectionIndicator.setVisibility(View.GONE);
    binding.overlayView.actions.setVisibility(View.GONE);
  }
  
  private void showInfoWindow() {
    binding.overlayView.address.setVisibility(View.VISIBLE);
    binding.overlayView.workingDays.setVisibility(View.VISIBLE);
    binding.overlayView.timings.setVisibility(View.VISIBLE);
    
    // In compact mode the selection indicator is left as it is, which is GONE from initView or
    // hideInfoWindow.
    if (!AppConfig.compactMode) {
      binding.overlayView.selectionIndicator.setVisibility(flowAction == 6 ? View.GONE : View.VISIBLE);
    }
    
    // When the base class's getLocationServiceType returns 1, the remembered pin is marked again,
    // for example after a map click unmarked it.
    if (getLocationServiceType() == 1 && selectedMarker != null)
      selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_selected));
    // With no picked center, the action row keeps whatever visibility it had.
    if (selectedCenter != null) {
      // Only flowAction 6 shows the directions and call buttons; every other flow hides the row.
      if (flowAction == 6) {
        binding.overlayView.actions.setVisibility(View.VISIBLE);
        if (ActivityUtilsKt.isGoogleMapsInstalled(context)) {
          binding.overlayView.map.setVisibility(View.VISIBLE);
          binding.overlayView.map.setClickable(true);
        } else {
          binding.overlayView.map.setVisibility(View.INVISIBLE);
          binding.overlayView.map.setClickable(false);
          // The button is taken out of the row wherever it sits. addView throws if the button
          // still has a parent. This moves the invisible button to the end of the row.
          binding.overlayView.actions.removeView(binding.overlayView.map);
          binding.overlayView.actions.addView(binding.overlayView.map);
        }
        // INVISIBLE rather than GONE keeps the call button's space in the row when the center has
        // no contact number.
        if (!TextUtils.isEmpty(selectedCenter.getContactNo())) {
          binding.overlayView.call.setClickable(true);
          binding.overlayView.call.setVisibility(View.VISIBLE);
        } else {
          binding.overlayView.call.setClickable(false);
          binding.overlayView.call.setVisibility(View.INVISIBLE);
        }
      } else {
        binding.overlayView.actions.setVisibility(View.GONE);
      }
    }
  }
  
  private void populateDetails(ServiceCenter serviceCenter) {
    // Rounds to two decimals before the unit multiplier is applied. For example, 3.14159 gives
    // round(314.159) = 314, so 3.14, and a multiplier of 0.621 then passes 1.94994 to the some_km
    // format.
    double distance = Math.round(serviceCenter.getDistance() * 100.0) / 100.0;
    binding.overlayView.locationName.setText(serviceCenter.getServiceLocationName());
    binding.overlayView.firmName.setText(serviceCenter.getNameOfFirm());
    // The firm name row is shown only when a name exists, which overrides the GONE set in
    // showServiceCenter.
    binding.overlayView.firmName.setVisibility(TextUtils.isEmpty(serviceCenter.getNameOfFirm()) ? View.GONE : View.VISIBLE);
    
    binding.overlayView.address.setText(serviceCenter.getAddress());
    binding.overlayView.distance.setText(getString(R.string.some_km,
        distance * AppConfigHelper.getDistanceMultiplier(), AppConfigHelper.getDistanceUnit()));
  }
  
  /**
   * The comma-separated workingDays string takes priority over the per-day schedule. Days match by
   * case-insensitive three-letter names. Tokens are not trimmed, so " Tue" does not match. Only
   * the listed days are restyled; every day first goes back to the layout's look (no background,
   * its text colour), so the days of a center shown before do not stay marked.
   */
  private void bindWorkingDays(ServiceCenter serviceCenter) {
    for (TextView day : new TextView[]{binding.overlayView.monday, binding.overlayView.tuesday, binding.overlayView.wednesday,
        binding.overlayView.thursday, binding.overlayView.friday, binding.overlayView.saturday, binding.overlayView.sunday}) {
      day.setBackground(null);
      day.setTextColor(dayTextColors);
    }
    if (!TextUtils.isEmpty(serviceCenter.getWorkingDays())) {
      String[] workingDays = serviceCenter.getWorkingDays().split(",");
      for (String weekDay : workingDays) {
        Logger.log("Day : " + weekDay);
        if (weekDay.equalsIgnoreCase("Mon")) {
          binding.overlayView.monday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.monday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Tue")) {
          binding.overlayView.tuesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.tuesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Wed")) {
          binding.overlayView.wednesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.wednesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Thu")) {
          binding.overlayView.thursday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.thursday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Fri")) {
          binding.overlayView.friday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.friday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Sat")) {
          binding.overlayView.saturday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.saturday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else if (weekDay.equalsIgnoreCase("Sun")) {
          binding.overlayView.sunday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
          binding.overlayView.sunday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        }
      }
    } else if (serviceCenter.getWorkingHours() != null && !serviceCenter.getWorkingHours().isEmpty()) {
      // Only days with at least one active slot are marked.
      for (ScheduleDate d : serviceCenter.getWorkingHours()) {
        if (d.isAtleastOnSlotActive()) {
          String dayOfWeek = d.getDayString();
          if (dayOfWeek.equalsIgnoreCase("Mon")) {
            binding.overlayView.monday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.monday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Tue")) {
            binding.overlayView.tuesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.tuesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Wed")) {
            binding.overlayView.wednesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.wednesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Thu")) {
            binding.overlayView.thursday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.thursday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Fri")) {
            binding.overlayView.friday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.friday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Sat")) {
            binding.overlayView.saturday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.saturday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          } else if (dayOfWeek.equalsIgnoreCase("Sun")) {
            binding.overlayView.sunday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
            binding.overlayView.sunday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
          }
        }
      }
    } else {
      // Hides the days row only when neither source has data; showInfoWindow sets the row VISIBLE
      // again regardless.
      binding.overlayView.workingDays.setVisibility(View.GONE);
    }
  }
  
  private void bindWorkingHours(ServiceCenter serviceCenter) {
    // Both ends are needed. Otherwise the row is hidden without its text being cleared, and
    // showInfoWindow makes it visible again.
    if (!TextUtils.isEmpty(serviceCenter.getWorkingFrom()) && !TextUtils.isEmpty(serviceCenter.getWorkingTo())) {
      String workingHours = DateUtils2.formatTime(serviceCenter.getWorkingFrom(), context) + " to " + DateUtils2.formatTime(serviceCenter.getWorkingTo(), context);
      binding.overlayView.timings.setText(workingHours);
    } else {
      binding.overlayView.timings.setVisibility(View.GONE);
    }
  }
  
  private void showServiceCenter(ServiceCenter serviceCenter) {
    // A null center leaves the card as it was. The details click handler captures this center, but
    // the index it reports is read from selectedIndex at click time.
    if (serviceCenter != null) {
      binding.overlayView.details.setVisibility(View.VISIBLE);
      binding.overlayView.divider.setVisibility(View.GONE);
      binding.overlayView.firmName.setVisibility(View.GONE);
      binding.overlayView.details.setOnClickListener(v -> onDetailsClicked(serviceCenter, v));
      populateDetails(serviceCenter);
      bindWorkingHours(serviceCenter);
      bindWorkingDays(serviceCenter);
    }
  }
  
  @Override
  protected void onMapConfigured(GoogleMap map) {
    if (map != null) {
      // LatLngBounds.Builder.build throws when no point was included, so bounds is built only when
      // there is at least one center; otherwise bounds keeps its earlier value.
      if (!serviceCenters.isEmpty()) {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (ServiceCenter s : serviceCenters) {
          // Overwritten on every pass, so lastLatLng ends as the last center's position.
          lastLatLng = new LatLng(s.getLat(), s.getLng());
          
          MarkerOptions markerOptions = new MarkerOptions();
          markerOptions.position(lastLatLng);
          markerOptions.title(s.getServiceLocationName());
          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_not_selected));
          map.addMarker(markerOptions);
          
          latLngBounds.include(lastLatLng);
        }
        bounds = latLngBounds.build();
      }
  
      // 1 is the normal map type
      map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    
      // The click listeners are set even when there are no pins.
      map.setOnMarkerClickListener(markerClickListener);
      map.setOnMapClickListener(mapClickListener);
    }
  }
  
  @Override
  protected void callDependencyInjector(ActivityComponent activityComponent) {
    activityComponent.injectMembers(this);
  }
  
  @Override
  protected BaseView getBaseView() {
    // Returns null, so this fragment hands no view contract to the base class.
    return null;
  }
  
  @Override
  public int getFragmentLayoutId() {
    return R.layout.fragment_service_centers_map;
  }
  
  /**
   * The address, location, toast, permission and autocomplete callbacks in this class are empty,
   * so the fragment reacts to none of them.
   */
  @Override
  public void onAddressResolved(ConsumerAddress consumerAddress) {
  
  }
  
  @Override
  public void onLocationFound(double latitude, double longitude, List<? extends Address> addresses, String locationSource) {
  
  }
  
  @Override
  public void onLocationUnavailable() {
  
  }
  
  @Override
  public void onLocationSettingsError() {
  
  }
  
  @Override
  public void showProgressMessage(String message) {
    // Shows the dialog only when it exists and is not already up, so repeated calls do nothing
    // while it is shown.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      showLoadingDialog(message, false);
    }
  }
  
  @Override
  public void hideProgress() {
    // Dismisses the dialog only when it is showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      dismissLoadingDialog();
    }
  }
  
  @Override
  public void showToastMessage(String message, boolean isShortToast) {
  
  }
  
  @Override
  protected void onMapLoaded(GoogleMap map) {
  
  }
  
  @Override
  protected void onLocationReceived(Location location) {
  
  }
  
  @Override
  public void showAutocompleteResults(List<PlaceSuggestion> results) {
  
  }
  
  @Override
  public void onPermissionDenied() {
  
  }
  
  @Override
  public void onPermissionDeniedForever() {
  
  }
  
  public void onAddressCleared() {
  
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A fragment hosted directly in an activity gets no listener, so loadArguments adds no centers
    // and the map stays hidden.
    if (getParentFragment() instanceof ServiceCenterListener) {
      listener = (ServiceCenterListener) getParentFragment();
    }
  }
  
  @Override
  protected void extendBounds(LatLngBounds.Builder boundsBuilder) {
  
  }
  
  // Vertical swipes hide or show the info window; distances are measured from the view origin.
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      // Consuming ACTION_DOWN is what lets the ACTION_UP of the same gesture reach this listener.
      case MotionEvent.ACTION_DOWN:
        return true;
      case MotionEvent.ACTION_UP:
        float finalX = event.getX();
        float finalY = event.getY();
        
        // The start point is fixed at the view origin, so each difference is the release
        // coordinate negated. Releasing at y = 150 gives diffY = -150 and hides the card;
        // releasing at y = -150 shows it.
        float startX = 0;
        float startY = 0;
        
        float diffX = startX - finalX;
        float diffY = startY - finalY;
        
        // A release more than 100 px from the origin horizontally is consumed with no change,
        // before the vertical check runs. For example, x = 120 and y = 300 give diffX = -120, and
        // the method returns true without hiding the card.
        if (Math.abs(diffX) > 100) {
          if (diffX < 0) {
            return true;
          } else if (diffX > 0) {
            return true;
          }
        }
        
        if (Math.abs(diffY) > 100) {
          if (diffY < 0) {
            Logger.log("dragged down info window");
            hideInfoWindow();
            return true;
          } else if (diffY > 0) {
            Logger.log("dragged up info window");
            showInfoWindow();
            return true;
          }
        }
    }
    // Reached by any other action, and by an ACTION_UP that lies within 100 px of the origin on
    // both axes.
    return false;
  }
  
  @Override
  protected MapView getMapView() {
    return binding.mapView;
  }
  
  @Override
  protected LatLng getMapCenter() {
    // Null until onMapConfigured has placed a pin.
    return lastLatLng;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Arguments are loaded before initView because initView chooses between the map and
    // addressText by the number of centers.
    super.onViewCreated(view, savedInstanceState);
    loadArguments();
    initView();
  }
  
  /**
   * Held as fields so that onMapConfigured registers the same listener instances each time it
   * runs.
   */
  private final GoogleMap.OnMarkerClickListener markerClickListener = (marker) -> ServiceCentersMapFragment.this.onMarkerClicked(marker);
  private final GoogleMap.OnMapClickListener mapClickListener = (latLng) -> ServiceCentersMapFragment.this.onMapClicked(latLng);
  
  private void onDetailsClicked(ServiceCenter serviceCenter, View v) {
    // Reports selectedIndex from the last pin click rather than looking up serviceCenter. The
    // details listener is only set from showServiceCenter, which runs inside that same click.
    handleServiceCenterClick(serviceCenter, selectedIndex);
  }
  
  private void registerProductListener() {
    // Product updates published under "productVerified" are routed to onProductVerified, with this
    // fragment passed as the subscriber.
    DisposableManager.subscribe("productVerified", this, this::onProductVerified);
  }
}
