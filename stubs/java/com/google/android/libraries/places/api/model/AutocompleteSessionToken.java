package com.google.android.libraries.places.api.model;

/**
 * Stand-in (see PlacesClient): groups the queries of one search for billing.
 */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
