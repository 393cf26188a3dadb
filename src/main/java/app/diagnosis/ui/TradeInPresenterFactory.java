/*
 * Creates TradeInPresenter instances for dependency injection. The constructor and create only
 * keep five providers, and get resolves each one and passes the values to newInstance. newInstance
 * calls the package-private TradeInPresenter constructor, which only code in this package can
 * reach. The BaseView supplied here must implement TradeInView, because the presenter casts it.
 */
package app.diagnosis.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import api.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TradeInPresenterFactory implements Factory<TradeInPresenter> {

    private final Provider<DataManager> remoteDataSourceProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AlrelioPref> prefProvider;

    public TradeInPresenterFactory(Provider<DataManager> remoteDataSourceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static TradeInPresenterFactory create(Provider<DataManager> remoteDataSourceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        return new TradeInPresenterFactory(remoteDataSourceProvider, schedulerProviderProvider, viewProvider, contextProvider, prefProvider);
    }

    public static TradeInPresenter newInstance(DataManager getRemoteDataSource, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AlrelioPref alrelioPref) {
        return new TradeInPresenter(getRemoteDataSource, schedulerProvider, baseView, context, alrelioPref);
    }

    @Override
    public TradeInPresenter get() {
        // Each call asks all five providers again and builds a new presenter; any reuse comes from
        // the providers or the component's scope.
        return newInstance(remoteDataSourceProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }
}
