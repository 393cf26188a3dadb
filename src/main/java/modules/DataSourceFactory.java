/*
 * Supplies the ConsumerApi: each get() takes a Retrofit from its provider and lets AppModule turn
 * it into the interface's implementation through Retrofit.create, so the endpoints follow
 * ConsumerApi's annotations.
 */
package modules;

import retrofit2.Retrofit;

import api2.ConsumerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<ConsumerApi> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    private DataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConsumerApi get() {
        return module.provideConsumerApi(retrofitProvider.get());
    }

    public static DataSourceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new DataSourceFactory(module, retrofitProvider);
    }
}
