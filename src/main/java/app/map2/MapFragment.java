/*
 * Abstract base for screens that track the device location and draw a route on a Google map. The
 * location service type from the country config decides the mode. Type 1 shows the MapView,
 * forwards its lifecycle and gets fixes from the fused location client. Other types hide the map
 * and create no fused client. Subclasses supply the map view, centre, bounds points and what to do
 * with each fix. Routing callbacks end in showRoute, which draws at once or parks the polyline
 * until onMapReady.
 */
package app.map2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressPresenter;

import app.common.AppUtils2;

import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.RoutingListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import androidx.activity.result.contract.ActivityResultContracts;


import java.util.ArrayList;
import java.util.Locale;

import location.picker.LocationController;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import logging.Logger;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import androidx.core.content.ContextCompat;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;

public abstract class MapFragment<C extends ViewDataBinding> extends MapBaseFragment<C> implements RoutingListener, LocationController.Listener {

    protected AddressPresenter locationProvider;

    /* Map */
    protected LatLngBounds bounds;
    /**
     * isTracking gates starting and stopping updates in onResume and onPause; cameraFitted lets
     * showRoute fit the camera only for the first route it draws.
     */
    protected boolean isTracking, cameraFitted;
    /**
     * Null until getMapAsync delivers the map, so showRoute and animateCamera have to cope with it
     * being absent.
     */
    private GoogleMap googleMap;
    /**
     * Holds a route that arrived before the map was ready; onMapReady draws it and clears it.
     */
    private PolylineOptions pendingRoute;

    /* Location */
    protected LocationController locationService;
    /**
     * Created only for location service type 1, as are locationRequest and locationCallback; for
     * other types all three stay null.
     */
    protected FusedLocationProviderClient fusedLocationClient;
    protected LocationRequest locationRequest;

    /**
     * Location Callback
     */
    protected LocationCallback locationCallback;

    /**
     * Registered in a field initialiser, so it exists from construction; it is handed out through
     * getActivityResultLauncher.
     */
    protected CommonActivityResult<IntentSenderRequest, ActivityResult> locationSettingsLauncher =
            CommonActivityResult.registerForActivityResult(
                    MapFragment.this,
                    new ActivityResultContracts.StartIntentSenderForResult()
            );

    protected abstract void onMapConfigured(GoogleMap googleMap);

    protected abstract void onMapLoaded(GoogleMap googleMap);

    /**
     * Subclasses configure and load the map first, so the parked route and the camera fit land on
     * a map that is already set up. The fit here uses 100 px padding, against 50 in showRoute.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        onMapConfigured(this.googleMap);
        onMapLoaded(this.googleMap);

        if (pendingRoute != null) {
            this.googleMap.addPolyline(pendingRoute);
            pendingRoute = null;
        }


        if (bounds != null) {
            animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    protected abstract MapView getMapView();

    protected abstract LatLng getMapCenter();

    protected abstract void onLocationReceived(Location location);

    protected abstract void extendBounds(LatLngBounds.Builder bounds);

    /**
     * Reached only through setupMapIfNeeded for type 1. Without a MapView it shows a toast, and
     * onMapReady never runs.
     */
    private void requestMap() {
        if (getMapView() == null) {
            alrelioToast("Map is not available", Toast.LENGTH_SHORT, true);
            return;
        }
        getMapView().getMapAsync(this::onMapReady);
    }

    /**
     * With Google Maps installed, the intent targets its MapsActivity directly with a daddr URL.
     * Otherwise any app that handles geo: URIs may answer. Locale.ENGLISH keeps a dot as the
     * decimal separator: 12.5, 77.25 and "Home" give daddr=12.500000,77.250000 (Home).
     */
    public static void setMapsNavigation(Context context, double latitude, double longitude, String label) {
        Intent intent;
        if (ActivityUtilsKt.isGoogleMapsInstalled(context)) {
            String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)",
                    Double.valueOf(latitude), Double.valueOf(longitude), label);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        } else {
            // Plain concatenation uses Double.toString, so 12.5 and 77.25 give
            // geo:0,0?q=12.5,77.25; the label is not part of this URI.
            String uri = "geo:0,0?q=" + latitude + "," + longitude;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        context.startActivity(intent);
    }

    /**
     * Any exception, including the NullPointerException from a map that is not ready yet, is
     * logged and swallowed, so the camera simply does not move.
     */
    protected void animateCamera(CameraUpdate cameraUpdate) {
        try {
            googleMap.animateCamera(cameraUpdate);
        } catch (Exception e) {
            Logger.error("Animate Camera Catch Exception");
        }
    }

    /**
     * For types other than 1 no map is requested, so onMapReady and the abstract map hooks never
     * run.
     */
    protected void setupMapIfNeeded() {


        if (getLocationServiceType() == 1) {
            requestMap();
        }
    }

    /**
     * Uses high accuracy, with both the normal and the fastest interval at 10000 ms, so fixes
     * arrive at most once every 10 s.
     */
    protected void createLocationRequest() {
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(10000L);
    }

    /**
     * The controller is built from getLocationServiceType(), while map visibility and the fused
     * client follow the argument. onViewCreated passes the same value, so the two agree there.
     */
    protected synchronized void initiateLocationFetcher(int locationServiceType) {
        locationService = LocationController.Companion.create(getLocationServiceType(), this);

        // context and alrelioPref are inherited fields and must already be set at this point.
        locationProvider = new AddressPresenter(context, alrelioPref);

        // service type 1 fetches the location through the map view
        if (getMapView() != null) {
            getMapView().setVisibility(locationServiceType == 1 ? View.VISIBLE : View.GONE);
        }

        if (locationServiceType == 1) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            createLocationRequest();
            initLocationCallBack();
        }

        // Runs for every service type, so the settings check happens even without a map.
        refreshLocationService();
    }

    protected void refreshLocationService() {
        // locationService is null until initiateLocationFetcher has run, so this needs that call
        // first.
        locationService.requestLocationSettings();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Location setup runs first. Then, for type 1, the MapView receives onCreate with the
        // saved state, since a MapView needs its host's lifecycle calls forwarded.
        initiateLocationFetcher(getLocationServiceType());

        if (getLocationServiceType() == 1 && getMapView() != null) {
            getMapView().onCreate(savedInstanceState);
        }

    }

    @Override
    public void onDestroyView() {

        // Updates are removed before the map view is destroyed and before super, so no further fix
        // reaches the subclass after its views are gone.
        stopLocationUpdates();

        if (getLocationServiceType() == 1 && getMapView() != null) {
            getMapView().onDestroy();
        }

        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (getLocationServiceType() == 1 && getMapView() != null) {
            getMapView().onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping here and restarting in onResume keeps updates running only while the screen is
        // resumed and isTracking is set.
        if (isTracking) {
            stopLocationUpdates();
        }

        if (getLocationServiceType() == 1 && getMapView() != null) {
            getMapView().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isTracking) {
            startLocationUpdates();
        }

        if (getLocationServiceType() == 1 && getMapView() != null) {
            getMapView().onResume();
        }
    }

    /**
     * Start location updates (if permission is granted by activity)
     */

    @Override
    public void startLocationUpdates() {

        // Both fine and coarse location must be granted; if either one is missing, the request
        // counts as denied.
        int finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (finePermission == PackageManager.PERMISSION_GRANTED && coarsePermission == PackageManager.PERMISSION_GRANTED) {
            // With permission granted but another service type, nothing is requested here.
            if (getLocationServiceType() == 1) {
                fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        null
                );
            }
        } else {
            //permission not granted or revoked

            onPermissionDenied();
        }
    }

    protected void stopLocationUpdates() {
        // Only type 1 has a fused client to detach from. This runs on every onDestroyView, and
        // also on onPause while tracking.
        if (getLocationServiceType() == 1) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /** The route request's results go to showRoute, onRouteStarted and onRouteFailed. */
    @Override
    public void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex) {
        showRoute(routes, shortestRouteIndex);
    }

    @Override
    public void onRoutingStart() {
        onRouteStarted();
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        onRouteFailed(e);
    }

    @Override
    public void onRoutingCancelled() {
        // nothing was drawn
    }

    /**
     * Precondition: i must be a valid index into routes, and extendBounds must include at least
     * one point, because LatLngBounds.Builder.build() throws on an empty builder. Nothing happens
     * when routes is empty or getMapCenter() is null.
     */
    public void showRoute(ArrayList<Route> routes, int i) {
        if (routes.size() > 0 && getMapCenter() != null) {

            Route routeBase = routes.get(i);

            PolylineOptions polylineOptions = new PolylineOptions();

            // Draws the route's points in the primary colour at width 16.
            polylineOptions.color(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            polylineOptions.width(16);
            polylineOptions.addAll(routeBase.getPoints());

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            extendBounds(boundsBuilder);

            // Kept in the field so that onMapReady can still fit the camera when the map was not
            // ready yet.
            bounds = boundsBuilder.build();


            if (googleMap != null) {

                googleMap.addPolyline(polylineOptions);

                // Only the first route drawn moves the camera. Later routes are added without a
                // refit, and earlier polylines stay on the map.
                if (!cameraFitted) {
                    animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
                    cameraFitted = true;
                }
            } else {
                // Overwrites any earlier parked route, so only the last one is drawn once the map
                // arrives.
                pendingRoute = polylineOptions;
            }
        }
    }

    public void onRouteStarted() {

    }

    @Override
    public AddressPresenter getAddressFormatter() {
        return locationProvider;
    }

    private void initLocationCallBack() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the first location in each batch is passed on; any others in the same
                // result are dropped.
                MapFragment.this.onLocationReceived(locationResult.getLocations().get(0));
            }
        };
    }

    public void onRouteFailed(RouteException exception) {

    }

    @Override
    public CommonActivityResult<IntentSenderRequest, ActivityResult> getActivityResultLauncher() {
        return locationSettingsLauncher;
    }

    @Override
    public void onLocationResolution(androidx.activity.result.ActivityResult activityResult) {
        // A null result is ignored. Result codes other than OK and CANCELED also do nothing.
        if (activityResult == null) {
            return;
        }
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            startLocationUpdates();
        } else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            onLocationSettingsDenied();
        }
    }

    /** The consumer turned the location settings down; nothing more happens by default. */
    protected void onLocationSettingsDenied() {
    }

    protected int getLocationServiceType() {
        // Read afresh on every call, so each lifecycle hook asks the country config again; a value
        // of 1 selects map mode.
        return AppUtils2.loadCountryConfig();
    }

    @Override
    public AlrelioPref getAlrelioPref() {
        return alrelioPref;
    }

    @Override
    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    @Override
    public AnalyticsHelper getAnalyticsTracker() {
        // Returns the analyticsTracker set by the injector, which is the same object as presenter.
        return analyticsTracker;
    }
}
