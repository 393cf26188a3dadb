package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/**
 * Stand-in (see PlacesClient): asks for the given fields of one place.
 */
public final class FetchPlaceRequest {
    private FetchPlaceRequest() {
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest();
        }
    }
}
