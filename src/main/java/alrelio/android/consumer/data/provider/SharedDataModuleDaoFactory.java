/*
 * Delegates to the module's createDao and throws NullPointerException if it returns null, so
 * callers never receive a null ChildComponent.
 */
package alrelio.android.consumer.data.provider;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import component.ChildComponent;

import dagger.internal.Preconditions;

public final class SharedDataModuleDaoFactory {

    public static ChildComponent provideDao(SharedDataModule instance, SchedulerProvider scheduler) {
        return Preconditions.checkNotNullFromProvides(instance.createDao(scheduler));
    }
}
