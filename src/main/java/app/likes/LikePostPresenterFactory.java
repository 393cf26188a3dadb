/*
 * Dagger-style factory for LikePostPresenter. It holds one Provider for each constructor argument,
 * and each get() pulls a fresh value from every provider and builds a new presenter. The static
 * provideInstance builds one from plain values. Because this class sits in the same package, it
 * can call the presenter's package-private constructor.
 */
package app.likes;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LikePostPresenterFactory implements Factory<LikePostPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;

    /**
     * Providers are stored in the order of LikePostPresenter's constructor parameters, and get()
     * passes their values in that same order.
     */
    public LikePostPresenterFactory(Provider<DataManager> dataManager,
                                    Provider<SchedulerProvider> provider2,
                                    Provider<BaseView> provider3,
                                    Provider<Context> provider4) {
        this.dataManagerProvider = dataManager;
        this.schedulerProvider = provider2;
        this.viewProvider = provider3;
        this.contextProvider = provider4;
    }

    /**
     * Static wrapper around the constructor. It caches nothing.
     */
    public static LikePostPresenterFactory newInstance(Provider<DataManager> provider,
                                                       Provider<SchedulerProvider> provider2,
                                                       Provider<BaseView> provider3,
                                                       Provider<Context> provider4) {
        return new LikePostPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static LikePostPresenter provideInstance(DataManager dataManager,
                                                     SchedulerProvider schedulerProvider,
                                                     BaseView view,
                                                     Context context) {
        return new LikePostPresenter(dataManager, schedulerProvider, view, context);
    }

    @Override
    public LikePostPresenter get() {
        // The factory keeps no instance, so each call creates a new presenter from whatever the
        // providers return at that moment.
        return provideInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                viewProvider.get(),
                contextProvider.get());
    }
}
