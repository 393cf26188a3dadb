package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/**
 * Stand-in (see PlacesClient): the place asked for.
 */
public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
