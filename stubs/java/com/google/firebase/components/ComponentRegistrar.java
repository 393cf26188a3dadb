package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's component registrar interface (com.google.firebase:firebase-components),
 * which can't be had here.
 */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
