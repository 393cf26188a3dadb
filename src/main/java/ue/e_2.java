package ue;

import sf.a_2;

/**
 * dagger.internal.Factory under the name the presenter factories implement. It is also an
 * sf.a_2, so a factory can be stored in, or double-checked into, a provider field.
 */
public interface e_2<T> extends dagger.internal.Factory<T>, a_2<T> {
}
