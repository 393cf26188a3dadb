package alrelio.base.sdk.util;

import java.util.function.Predicate;

/**
 * A value that falls back to a default: orElse(value, fallback).get() gives the value, or the
 * fallback when the value is null (or, in the three-argument form, when the test calls it invalid).
 */
public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> orElse(T value, T fallback) {
        return new Optional<>(value != null ? value : fallback);
    }

    public static <T> Optional<T> orElse(T value, T fallback, Predicate<T> isInvalid) {
        return new Optional<>(value != null && !isInvalid.test(value) ? value : fallback);
    }

    public T get() {
        return value;
    }
}
