/*
 * Creates SkuDetailsPresenter instances for dependency injection. The constructor and the static
 * create only keep the four providers for the data manager, scheduler provider, view and context.
 * get resolves each provider and passes the values to newInstance, which callers that already hold
 * the dependencies can also use directly.
 */
package app.diagnosis.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceConfirmationPresenterFactory implements Factory<SkuDetailsPresenter> {

    private final Provider<DataManager> remoteDataSourceProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;

    public DeviceConfirmationPresenterFactory(Provider<DataManager> remoteDataSourceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    public static DeviceConfirmationPresenterFactory create(Provider<DataManager> remoteDataSourceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider) {
        return new DeviceConfirmationPresenterFactory(remoteDataSourceProvider, schedulerProviderProvider, viewProvider, contextProvider);
    }

    public static SkuDetailsPresenter newInstance(DataManager getRemoteDataSource, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        return new SkuDetailsPresenter(getRemoteDataSource, schedulerProvider, baseView, context);
    }

    @Override
    public SkuDetailsPresenter get() {
        // Each call resolves all four providers again and builds a new presenter, so nothing is
        // cached here; any reuse depends on the providers.
        return newInstance(remoteDataSourceProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get());
    }
}
