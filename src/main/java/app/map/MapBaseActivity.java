/*
 * Base activity for map screens, gating map and location work on getMapMode() returning 1.
 * onCreate calls configure, which creates the LocationController presenter and AddressPresenter;
 * in map mode it also shows the map view and builds the fused location client, request and
 * callback, then asks the presenter for location settings. Lifecycle callbacks forward to the
 * MapView and start or stop location updates when locationTrackingEnabled is set. requestRoute
 * starts a driving route whose listener callbacks reach drawRoute, which draws the polyline at
 * once or keeps it until onMapReady. Granted permissions lead to checkLocationSettings, and
 * onLocationResolution starts updates after the settings dialog returns OK.
 */
package app.map;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.directions.route.RouteException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.PermissionUtils2;
import app.address2.AddressPresenter;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import location.picker.LocationController;

import analytics.AnalyticsHelper;

import logging.Logger;

import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;

/**
 * Abstract class that provides functionality around showing maps and tracking user's location.
 * Provide the map view as the getMapView() result.
 */
public abstract class MapBaseActivity <T extends ViewDataBinding> extends BaseMvpActivity<T> implements RoutingListener, LocationController.Listener  {

    /**
     * Set after the first camera fit in drawRoute; this class never resets it, so later routes are
     * drawn without moving the camera.
     */
    protected boolean boundsFitted;

    // Map instance, set once the map view reports that the map is ready
    private GoogleMap googleMap;

    // These bounds are animated to when the map becomes ready and on the first drawRoute call
    protected LatLngBounds mapBounds;
    // A route drawn before the map was ready, added to the map in onMapReady
    private PolylineOptions pendingRoute;

    /**
     * Reached only from the permission callback; the location client is used only in map mode,
     * where configure created it.
     */
    private void onPermissionGranted(){
        showProgress();
        releasePresenter();

        if (getMapMode() == 1) {
            checkLocationSettings();
        }
    }

    /**
     * Map is ready: stores it, lets subclasses set it up and fits the saved bounds, if any.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupMap(googleMap);

        onMapInitialized(this.googleMap);

        // Adds a route drawn before the map existed, then clears it so it is added only once.
        if (pendingRoute != null) {
            googleMap.addPolyline(pendingRoute);
            pendingRoute = null;
        }

        if (mapBounds != null) {
            // Padding is 0 here and boundsFitted is not set, so the first drawRoute after this
            // still fits the bounds again with padding 50.
            animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 0));
        }
    }

    private void requestMapReady() {
        // Without a map view the map never becomes ready, so googleMap stays null and drawRoute
        // only records the bounds and the route.
        if (getMapView() == null) {
            alrelioToast("Map is not available", Toast.LENGTH_SHORT, true);
            return;
        }

        final MapBaseActivity mapActivity = this;
        // The callback arrives later, so googleMap stays null until then and drawRoute keeps its
        // polyline in pendingRoute.
        getMapView().getMapAsync(googleMap -> mapActivity.onMapReady(googleMap));

    }

    /**
     * presenter and loadingHelper must exist before releasePresenter at the end, which calls the
     * presenter. The client, request and callback are only built in map mode, so the methods that
     * use them check the mode again.
     */
    protected synchronized void configure(int mapMode) {
        this.presenter = LocationController.Companion.create(getMapMode(), this);
        loadingHelper = new AddressPresenter(context, alrelioPref);
        if (getMapView() != null) getMapView().setVisibility(mapMode == 1 ? View.VISIBLE : View.GONE);
        if (mapMode == 1) {
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            createLocationRequest();
            initLocationCallback();
        }

        releasePresenter();
    }

    protected void openGoogleMapsNavigation(double lat, double lng, String label) {
        if (ActivityUtilsKt.isGoogleMapsInstalled(context)) {
            // Example: lat 12.5, lng 77.1 and label "Main St" give "geo:12.5,77.1?q=Main%20St".
            Uri intentUri = Uri.parse("geo:" + lat + "," + lng + "?q="
                    + Uri.encode(label));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // If no installed activity handles this intent, or the maps app is missing, nothing
            // happens.
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }

    private void initLocationCallback() {
        locationCallback = new LocationCallback(){
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the first location of each batch is passed on.
                onLocationChanged(locationResult.getLocations().get(0));
            }
        };
    }

    private void checkLocationSettings() {
        presenter.requestLocationPermission(locationClient, this);
    }

    protected void setupMapIfEnabled() {
        if (getMapMode() == 1) {
            requestMapReady();
        }
    }

    protected void stopLocationUpdates() {
        if (getMapMode() == 1) {
            // Guarded because locationClient is only created in map mode.
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Final, so subclasses hook in through onCreateMap, which runs after configure and the
     * MapView's onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup location services on creation
        configure(getMapMode());
        // setup maps on creation
        if (getMapMode() == 1 && getMapView() != null) getMapView().onCreate(bundle);
        onCreateMap(bundle);
    }

    /**
     * Empty by default; runs last in onCreate, when the presenter and location objects already
     * exist.
     */
    public void onCreateMap(Bundle bundle){

    };

    @Override
    protected void onDestroy() {
        // Updates started from the location settings result run even without tracking.
        stopLocationUpdates();
        if (getMapMode() == 1 && getMapView() != null) getMapView().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (getMapMode() == 1 && getMapView() != null) getMapView().onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop here only while tracking, and onResume restarts them under the same flag.
        if (locationTrackingEnabled) {
            stopLocationUpdates();
        }
        if (getMapMode() == 1 && getMapView() != null) getMapView().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (locationTrackingEnabled) {
            startLocationUpdates();
        }
        if (getMapMode() == 1 && getMapView() != null) getMapView().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    protected void animateCamera(CameraUpdate update) {
        // Any exception, including one from a null googleMap before the map is ready, is logged
        // and the camera stays where it is.
        try {
            googleMap.animateCamera(update);
        } catch (Exception e) {
            Logger.error("Animate Camera Catch Exception");
        }
    }

    protected void requestLocationPermission() {
        final MapBaseActivity mapActivity = this;
        // The callback runs only when the permissions are granted.
        PermissionUtils2.requestPermissions(this, new String[] { ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION }, // runtime we need both
                () -> mapActivity.onPermissionGranted());
    }

    @Override
    public void startLocationUpdates() {
        // If either permission is missing, it reports through onPermissionDenied and requests
        // nothing.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onPermissionDenied();
            return;
        }
        if (getMapMode() == 1) {
            // A null Looper makes the fused client deliver callbacks on the calling thread's
            // looper.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
        }
    }

    protected void createLocationRequest() {
        // Both intervals are 10000 ms, so updates come about every 10 seconds and no faster.
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000L)
            .setFastestInterval(10000L);
    }

    /** The route request's results go to drawRoute, onRouteStart and onRouteError. */
    @Override
    public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
        drawRoute(routes, shortestRouteIndex);
    }

    @Override
    public void onRoutingStart() {
        onRouteStart();
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        onRouteError(e);
    }

    @Override
    public void onRoutingCancelled() {
        // nothing to undo: no line was drawn
    }

    public void drawRoute(ArrayList<Route> routes, int shortestRouteIndex) {
        // Nothing is drawn when there are no routes or no origin; shortestRouteIndex must be a
        // valid index into routes.
        if (routes.size() > 0 && getRouteOrigin() != null) {
            Route route = routes.get(shortestRouteIndex);

            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(ContextCompat.getColor(this, R.color.colorPrimary));
            polyOptions.width(16);
            polyOptions.addAll(route.getPoints());

            // subclasses add the points the camera has to fit
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // extendBounds must include at least one point, since LatLngBounds.Builder.build
            // throws when none were added.
            extendBounds(builder);

            mapBounds = builder.build();

            GoogleMap googleMap = this.googleMap;
            if (googleMap != null) {
                googleMap.addPolyline(polyOptions);
                // only animate bounds at first to see whole route of track, all other waypoints will be just drawn
                if (!boundsFitted) {
                    animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 50));
                    boundsFitted = true;
                }
            } else {
                // Only the latest route is kept: a second call before the map is ready replaces
                // the first.
                pendingRoute = polyOptions;
            }

        }
    }

    protected void requestRoute(LatLng pickup, LatLng dropOff) {
        // The route result arrives through the RoutingListener callbacks above, leading to
        // drawRoute.
        new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(pickup, dropOff)
                .build()
                .execute();
    }


    //abstract inheritance
    protected abstract void extendBounds(LatLngBounds.Builder builder);
    protected abstract void setupMap(GoogleMap googleMap);
    protected abstract MapView getMapView();

    /**
     * @return map mode; 1 enables the map and location tracking
     */
    protected int getMapMode() {
        // Each mode check calls this again, and subclasses may override it.
        return AppUtils2.loadCountryConfig();
    }

    protected abstract void onMapInitialized(GoogleMap googleMap);
    protected abstract LatLng getRouteOrigin();
    protected abstract void onLocationChanged(Location location) ;
    protected abstract void showProgress();

    public void onRouteStart() {
        // unimplemented
    }

    public void onRouteError(RouteException e) {
        // unimplemented
    }

    /**
     * Handles the result of the location settings resolution.
     */
    @Override
    public void onLocationResolution(ActivityResult activityResult) {
        // A null result and any result code other than OK or CANCELED are ignored.
        if (activityResult == null) {
            return;
        }

        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            startLocationUpdates();
        } else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            onLocationSettingsCancelled();
        }
    }

    protected void releasePresenter() {
        // Requires the presenter that configure creates.
        presenter.requestLocationSettings();
    }

    @Override
    public CommonActivityResult<IntentSenderRequest, ActivityResult> getActivityResultLauncher() {
        return activityResultLauncher;
    }

    @Override
    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    //global
    @Override
    public AlrelioPref getAlrelioPref(){
        return alrelioPref;
    }

    @Override
    public AddressPresenter getAddressFormatter() {
        return loadingHelper;
    }

    @Override
    public Activity getContext(){
        // Returns this activity itself.
        return this;
    }

    /**
     * Like locationClient and locationCallback, only set by configure in map mode.
     */
    protected LocationRequest locationRequest;

    protected FusedLocationProviderClient locationClient;
    protected LocationController presenter;
    protected LocationCallback locationCallback;

    protected AddressPresenter loadingHelper;
    /**
     * False by default; subclasses set it so onResume and onPause start and stop location updates.
     */
    protected boolean locationTrackingEnabled;

    /**
     * Registered while the activity is being constructed, ahead of onCreate.
     */
    protected CommonActivityResult<IntentSenderRequest, ActivityResult> activityResultLauncher = CommonActivityResult.registerForActivityResult(this, new ActivityResultContracts.StartIntentSenderForResult());


    @Override
    public AnalyticsHelper getAnalyticsTracker() {
        return sessionManager;
    }

    /** The consumer turned the location settings down; nothing more happens by default. */
    protected void onLocationSettingsCancelled() {
    }

}
