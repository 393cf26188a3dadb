package te;

/**
 * dagger.MembersInjector under the name the *_MembersInjector classes implement. Most of them
 * only offer static inject methods, which the components call directly, so injectMembers has a
 * default that says so instead of silently doing nothing.
 */
public interface b_2<T> extends dagger.MembersInjector<T> {
    @Override
    default void injectMembers(T instance) {
        throw new UnsupportedOperationException(
                getClass().getName() + " injects only through its static inject methods");
    }
}
