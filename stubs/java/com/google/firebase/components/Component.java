package com.google.firebase.components;

/**
 * Stand-in for a Firebase component (com.google.firebase:firebase-components), which can't be had
 * here: Firebase's registry needs Play services. It only names what it provides.
 */
public final class Component<T> {
    private final String name;
    private final T instance;

    private Component(String name, T instance) {
        this.name = name;
        this.instance = instance;
    }

    public static <T> Component<T> of(String name, T instance) {
        return new Component<>(name, instance);
    }
}
