package ue;

import javax.inject.Provider;

/**
 * dagger.internal.Factory under the name the presenter factories implement. It is also an
 * Provider, so a factory can be stored in, or double-checked into, a provider field.
 */
public interface e_2<T> extends dagger.internal.Factory<T>, Provider<T> {
}
