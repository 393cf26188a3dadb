/*
 * Keeps the provider's Context and, on each createDao call, builds a new ChildComponent from it
 * and the given scheduler.
 */
package alrelio.android.consumer.data.provider;

import android.content.Context;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import component.ChildComponent;

class SharedDataModule {
    private final Context context;


    SharedDataModule(Context context) {
        this.context = context;

    }


    ChildComponent createDao(SchedulerProvider provider) {
        return new ChildComponent(context,provider);
    }
}
