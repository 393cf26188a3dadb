/*
 * Dagger factory that builds a new PickupDocumentsPresenter on every get call. Each time, it pulls
 * the data manager, scheduler provider, view and context from its four providers. create only
 * wraps the providers, and get delegates to newInstance. The providers are read when get is
 * called, never when the factory is built.
 */
package app.pickup;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class PickupDocumentsPresenterFactory implements dagger.internal.Factory<PickupDocumentsPresenter> {

    /**
     * Supplies the DataManager that becomes the presenter's first constructor argument.
     */
    private final javax.inject.Provider<DataManager> appComponentProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<BaseView> viewProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PickupDocumentsPresenterFactory(javax.inject.Provider<DataManager> appComponentProvider,
                                           javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                           javax.inject.Provider<BaseView> viewProvider,
                                           javax.inject.Provider<Context> contextProvider) {
        this.appComponentProvider = appComponentProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    public static PickupDocumentsPresenterFactory create(javax.inject.Provider<DataManager> appComponentProvider,
                                                         javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                                         javax.inject.Provider<BaseView> viewProvider,
                                                         javax.inject.Provider<Context> contextProvider) {
        return new PickupDocumentsPresenterFactory(appComponentProvider, schedulerProvider, viewProvider, contextProvider);
    }

    /**
     * Sits in the presenter's package so it can call the package-private constructor.
     */
    public static PickupDocumentsPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        return new PickupDocumentsPresenter(dataManager, schedulerProvider, view, context);
    }

    @Override
    public PickupDocumentsPresenter get() {
        return newInstance(appComponentProvider.get(),
                schedulerProvider.get(),
                viewProvider.get(),
                contextProvider.get());
    }
}
