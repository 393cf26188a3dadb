package ue;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import sf.a_2;

/**
 * dagger.internal.DoubleCheck: b is DoubleCheck.provider, handed back as an sf.a_2 so that the
 * result fits the components' provider fields.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> a_2<T> b(Provider<? extends T> delegate) {
        Provider<? extends T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
