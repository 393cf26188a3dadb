package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Stand-in (see PlacesClient): the parts of a place's address.
 */
public abstract class AddressComponents {
    public abstract List<AddressComponent> asList();
}
