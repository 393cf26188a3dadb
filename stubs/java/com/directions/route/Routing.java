package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google-Directions-Android's Routing (a request to Google's Directions API, which is
 * not rebuilt here): execute() reports onRoutingStart and then onRoutingFailure with status
 * "UNAVAILABLE" on the main thread, as the library does when the API cannot be reached; the screens
 * keep their map without a route line. Fewer than two waypoints fail at once, as in the library.
 */
public class Routing extends AbstractRouting {
    private final TravelMode travelMode;
    private final List<LatLng> waypoints;
    private final RoutingListener listener;

    private Routing(Builder builder) {
        this.travelMode = builder.travelMode;
        this.waypoints = builder.waypoints;
        this.listener = builder.listener;
    }

    public TravelMode getTravelMode() {
        return travelMode;
    }

    public List<LatLng> getWaypoints() {
        return waypoints;
    }

    @Override
    public void execute() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRoutingStart();
            if (waypoints.size() < 2) {
                listener.onRoutingFailure(new RouteException("At least two waypoints are needed", "INVALID_REQUEST"));
            } else {
                listener.onRoutingFailure(new RouteException("Directions are not available", "UNAVAILABLE"));
            }
        });
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private final List<LatLng> waypoints = new ArrayList<>();
        private RoutingListener listener;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints.clear();
            waypoints.addAll(Arrays.asList(points));
            return this;
        }

        public Builder waypoints(List<LatLng> points) {
            waypoints.clear();
            waypoints.addAll(points);
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder alternativeRoutes(boolean alternativeRoutes) {
            return this;
        }

        public Builder key(String key) {
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
