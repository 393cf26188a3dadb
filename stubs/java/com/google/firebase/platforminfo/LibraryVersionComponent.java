package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;

/**
 * Stand-in for Firebase's library-version component (com.google.firebase:firebase-common), which
 * can't be had here: it names a library and its version.
 */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public static Component<?> create(String libraryName, String version) {
        return Component.of(libraryName, version);
    }
}
