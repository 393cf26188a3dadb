package alrelio.android.consumer.data.provider;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import repository.ChildComponent;

import ue.Factory;
import ue.Preconditions;

public final class SharedDataModuleDaoFactory implements Factory<ChildComponent> {

    /**
     * Hands creation to the module and passes the scheduler through unchanged.
     */
    public static ChildComponent provideDao(SharedDataModule instance, SchedulerProvider scheduler) {
        return Preconditions.e(instance.createDao(scheduler));
    }
}
