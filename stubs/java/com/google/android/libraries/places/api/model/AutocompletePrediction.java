package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

/**
 * Stand-in (see PlacesClient): one place that matches a query.
 */
public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract CharSequence getFullText(CharacterStyle matchStyle);
}
