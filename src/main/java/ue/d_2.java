package ue;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * dagger.internal.DoubleCheck: b is DoubleCheck.provider, handed back as an Provider so that the
 * result fits the components' provider fields.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> Provider<T> b(Provider<? extends T> delegate) {
        Provider<? extends T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
