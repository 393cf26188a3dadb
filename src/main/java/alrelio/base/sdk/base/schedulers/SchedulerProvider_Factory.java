/*
 * Supplies SchedulerProvider instances to DaggerAlrelioAppComponent through one shared factory
 * that holds no state.
 */
package alrelio.base.sdk.base.schedulers;

import dagger.internal.Factory;

/**
 * Provider of SchedulerProvider for the hand-written components.
 */
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

    @Override
    public SchedulerProvider get() {
        // Each get() makes a new SchedulerProvider; the component wraps this factory in
        // DoubleCheck so the app keeps one.
        return newInstance();
    }

    public static SchedulerProvider_Factory create() {
        return INSTANCE;
    }

    public static SchedulerProvider newInstance() {
        return new SchedulerProvider();
    }
}
