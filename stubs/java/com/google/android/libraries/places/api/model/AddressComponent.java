package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Stand-in (see PlacesClient): one part of an address (its kinds: "locality", "postal_code", ...).
 */
public abstract class AddressComponent {
    public abstract String getName();

    public abstract String getShortName();

    public abstract List<String> getTypes();
}
