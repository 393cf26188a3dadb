/*
 * Adds location handling to BaseFragment through the fused location provider. When
 * getLocationServiceType returns 1, onViewCreated sets up the client, a high-accuracy request and
 * an update callback. After that, onResume and onPause start and stop continuous updates while
 * mRequestingLocationUpdates is true. Continuous updates and the one-shot getCurrentLocation path
 * both deliver fixes to the subclass through onLocationReceived, and showProgress and hideProgress
 * wrap the one-shot fetch. A static helper also opens navigation to a coordinate in a maps app.
 */
package alrelio.base.sdk.base.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import logging.Logger;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.PermissionUtils;

import oneplus.consumer.android.R;

public abstract class BaseLocationFragment extends BaseFragment {

    /**
     * Used as both the normal and the fastest interval, so updates arrive no more often than every
     * 10 seconds.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final String TAG = BaseLocationFragment.class.getSimpleName();
    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    protected LocationRequest mLocationRequest;
    /**
     * Tracks the status of the location updates request.
     */
    protected boolean mRequestingLocationUpdates;
    protected LocationCallback mLocationCallBack;
    protected boolean requestingCurrentLocation;
    protected boolean initRoute;

    protected abstract void setUpEstimatedTime(String timeUnit);

    /**
     * Helper method to fetch current location.
     */
    private void getCurrentLocationGoogle() {
        // getLastLocation returns the provider's cached fix rather than asking for a new one. The
        // listener is scoped to the host activity, so context must be an Activity.
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener((Activity) context, task -> {
                    // A failed task and a null result both show the unavailable toast, and every
                    // branch calls hideProgress, so the progress shown by getCurrentLocation is
                    // cleared.
                    if (task.isSuccessful() && task.getResult() != null) {
                        Location location = task.getResult();
                        if (location != null) {
                            Logger.log("LAT " + location.getLatitude() + " LNG " + location.getLongitude());
                            hideProgress();
                            // The fix goes to onLocationReceived, as the update callback's fixes do.
                            onLocationReceived(location);
                        } else {
                            Toast.makeText(context, R.string.alrelio_base_location_unavailable, Toast.LENGTH_LONG).show();
                            hideProgress();
                        }
                    } else {
                        Toast.makeText(context, R.string.alrelio_base_location_unavailable, Toast.LENGTH_LONG).show();
                        hideProgress();
                    }
                });
    }

    /**
     * When Google Maps is installed, it builds a directions URI and targets the Maps activity
     * directly; otherwise it sends a geo query to any handler. Locale.ENGLISH with %f keeps a dot
     * as the decimal separator, so 12.5 becomes 12.500000. startActivity throws
     * ActivityNotFoundException when no app handles the intent.
     */
    public static void setMapsNavigation(Context context, double latitude, double longitude, String label) {
        Intent intent;
        if (ActivityUtilsKt.isGoogleMapsInstalled(context)) {
            String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)",
                    Double.valueOf(latitude), Double.valueOf(longitude), label);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        } else {
            String uri = "geo:0,0?q=" + latitude + "," + longitude;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        context.startActivity(intent);
    }

    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
                .setFastestInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
    }

    /**
     * Only serviceType 1 sets anything up; any other value leaves the client, request and callback
     * null. synchronized stops two concurrent calls from interleaving the three assignments.
     */
    protected synchronized void initiateLocationFetcher(@LocationServiceTypes int serviceType) {
        switch (serviceType) {
            // Google location service
            case 1:
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
                createLocationRequest();
                initLocationCallBack();
        }
    }

    private void initLocationCallBack() {
        mLocationCallBack = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the first location in each result batch is forwarded.
                Location location = locationResult.getLocations().get(0);
                onLocationReceived(location);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the fragment is paused, and onResume starts them again if the flag is
        // still true.
        if (mRequestingLocationUpdates) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup happens here, once the view exists, so the client is ready before onResume may
        // start updates.
        initiateLocationFetcher(getLocationServiceType());
    }

    protected abstract void onLocationReceived(Location location);

    /**
     * Both the fine and the coarse permission must be granted; otherwise
     * onLocationPermissionDenied is called and no request is made. Updates are delivered on the
     * main looper.
     */
    public void startLocationUpdates() {
        // Report missing location permissions.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionDenied();
        } else if (getLocationServiceType() == 1) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallBack, Looper.getMainLooper());
        }
    }

    protected void stopLocationUpdates() {
        if (getLocationServiceType() == 1) {
            // Removes updates using the same callback instance that startLocationUpdates
            // registered, which is why mLocationCallBack is kept in a field.
            mFusedLocationClient.removeLocationUpdates(mLocationCallBack);
        }
    }

    /**
     * To be called when location permission is denied by user.
     */
    protected abstract void onLocationPermissionDenied();

    /**
     * Fetches the current location once the fine location permission is granted.
     */
    protected void getCurrentLocation() {
        // Only the fine location permission is checked here. The callback runs once
        // PermissionUtils treats it as granted, and showProgress is called before the fetch whose
        // branches call hideProgress.
        PermissionUtils.checkPermissionAndRun(activity, this, Manifest.permission.ACCESS_FINE_LOCATION, () -> {
            showProgress();
            if (getLocationServiceType() == 1) {
                getCurrentLocationGoogle();
            }
        });
    }

    protected abstract void showProgress();

    public abstract void hideProgress();

    public LocationRequest getLocationRequest() {
        return mLocationRequest;
    }

    /**
     * Read on every call, so start, stop and the one-shot fetch all follow the current
     * ActivityUtilsKt value.
     */
    protected int getLocationServiceType() {
        return ActivityUtilsKt.getLocationServiceType();
    }

    public boolean getRequestingCurrentLocation() {
        return requestingCurrentLocation;
    }

    public void setRequestingCurrentLocation(boolean requestingCurrentLocation) {
        this.requestingCurrentLocation = requestingCurrentLocation;
    }

    public AlrelioPref getAlrelioPref() {
        return alrelioPref;
    }

    /**
     * Source-retained marker for service-type ints. It declares no constants, so 1 is the only
     * value this class acts on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationServiceTypes {
    }
}
