package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Location (feature 4). With location off the check is skipped (0). Otherwise the last fix (from Play
 * services when its client is connected, else from the location manager) makes it work (1), with the
 * place's address when the geocoder knows it; location on without any fix is not conclusive (3).
 */
public class GpsTest extends TestFactory implements DiagnosisCallbacks.Feature4Callbacks {

    public GpsTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(4, featureMap, listener, context);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean locationOn() {
        LocationManager manager = manager();
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private Location lastFix(GoogleApiClient client) {
        Location location = null;
        try {
            if (client != null && client.isConnected()) {
                location = LocationServices.FusedLocationApi.getLastLocation(client);
            }
            LocationManager manager = manager();
            if (location == null && manager != null) {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (location == null || fix.getTime() > location.getTime())) {
                        location = fix;
                    }
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // No location permission, or a client that is not connected: no fix.
        }
        return location;
    }

    private String address(Location location) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // No geocoder: the coordinates stand for the place.
        }
        return location.getLatitude() + ", " + location.getLongitude();
    }

    /** Returns the place's address, or null without a fix; the outcome is on the feature. */
    private String locate(GoogleApiClient client) {
        StatusEvent event = new StatusEvent();
        Location location = lastFix(client);
        String place = null;
        if (location != null) {
            place = address(location);
            event.putDetail("Latitude", location.getLatitude());
            event.putDetail("Longitude", location.getLongitude());
            event.putDetail("Accuracy", location.getAccuracy() + " m");
            event.putDetail("Address", place);
        }
        store(location != null ? 1 : 3, event);
        return place;
    }

    @Override
    public void diagnose() {
        diagnoseWithClient(null, false);
    }

    public void diagnoseWithClient(GoogleApiClient client, boolean userPrompted) {
        if (!locationOn()) {
            store(0, new StatusEvent());
            listener.onGpsSkipped();
            return;
        }
        String place = locate(client);
        listener.onGpsResult("GPS", place != null);
    }

    @Override
    public void start() {
        // Location was not to be checked on this run: the feature ends skipped.
        store(0, new StatusEvent());
        listener.onLocationSkipped();
    }

    @Override
    public void fetchLocation(GoogleApiClient client, boolean userPrompted) {
        if (!locationOn()) {
            store(0, new StatusEvent());
            listener.onLocationSkipped();
            return;
        }
        String place = locate(client);
        listener.onLocationResult(place, place != null);
    }
}
