/*
 * Supplies the DataManager: each get() fetches the ConsumerApi and, through AppModule.get, the
 * local store, then lets AppModule.provideDataManager build an OnlineCheckingConsumerApi over the
 * ConsumerApi.
 */
package modules;

import api.DataManager;
import api2.ConsumerApi;

import component.ChildComponent;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteDataSourceFactory implements Factory<DataManager> {
    private final AppModule module;
    private final Provider<ConsumerApi> consumerApiProvider;
    private final Provider<ChildComponent> localDataSourceProvider;

    private RemoteDataSourceFactory(AppModule module, Provider<ConsumerApi> consumerApiProvider, Provider<ChildComponent> localDataSourceProvider) {
        this.module = module;
        this.consumerApiProvider = consumerApiProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DataManager get() {
        // The ConsumerApi provider is required; the local-store provider may be null, because
        // AppModule.get then returns null instead of calling it.
        return module.provideDataManager(consumerApiProvider.get(), AppModule.get(localDataSourceProvider));
    }

    public static RemoteDataSourceFactory create(AppModule module, Provider<ConsumerApi> consumerApiProvider, Provider<ChildComponent> localDataSourceProvider) {
        return new RemoteDataSourceFactory(module, consumerApiProvider, localDataSourceProvider);
    }
}
