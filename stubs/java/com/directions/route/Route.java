package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google-Directions-Android's Route (com.github.jd-alexander, JitPack only): one route
 * the Directions API returned, its points, distance and duration. The stand-in's Routing never
 * returns one (see Routing); a test may build one.
 */
public class Route {
    private final List<LatLng> points = new ArrayList<>();
    private String distanceText;
    private String durationText;
    private int distanceValue;
    private int durationValue;
    private LatLngBounds latLgnBounds;

    public List<LatLng> getPoints() {
        return points;
    }

    public void addPoints(List<LatLng> points) {
        this.points.addAll(points);
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public int getDistanceValue() {
        return distanceValue;
    }

    public void setDistanceValue(int distanceValue) {
        this.distanceValue = distanceValue;
    }

    public int getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(int durationValue) {
        this.durationValue = durationValue;
    }

    public LatLngBounds getLatLgnBounds() {
        return latLgnBounds;
    }

    public void setLatLgnBounds(LatLngBounds latLgnBounds) {
        this.latLgnBounds = latLgnBounds;
    }
}
