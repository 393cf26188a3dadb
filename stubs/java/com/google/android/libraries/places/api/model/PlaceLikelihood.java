package com.google.android.libraries.places.api.model;

/**
 * Stand-in (see PlacesClient): a place the device may be at.
 */
public abstract class PlaceLikelihood {
    public abstract Place getPlace();

    public abstract double getLikelihood();
}
