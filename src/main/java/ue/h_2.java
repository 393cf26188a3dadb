package ue;

import dagger.internal.Preconditions;

/**
 * dagger.internal.Preconditions under the names the component code calls: a is
 * checkBuilderRequirement, b checkNotNull, d checkNotNullFromComponent, e checkNotNullFromProvides.
 */
public final class h_2 {
    private h_2() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
