package modules;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import api.DataManager;
import api.OnlineCheckingConsumerApi;
import api2.ApiConstants;
import api2.ConsumerApi;
import api2.Session;
import component.ChildComponent;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * How the app component makes the gateway to the server: the HTTP client (with the session's
 * header), the base URL, the Retrofit ConsumerApi, the local store and the DataManager over them.
 * Each of its methods has a factory beside it that the component calls.
 */
public class AppModule {

    /** The server named by the consumer.api.baseUrl setting; the country's, kept in the preferences, without it. */
    String provideBaseUrl(AlrelioPref pref) {
        String url = ApiConstants.currentBaseUrl();
        return url.isEmpty() ? pref.getBaseUrl() : url;
    }

    OkHttpClient provideHttpClient(Context context, Session session, HttpLoggingInterceptor logger,
                                   CertificatePinner pinner) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(session);
        if (logger != null) {
            builder.addInterceptor(logger);
        }
        if (pinner != null) {
            builder.certificatePinner(pinner);
        }
        return builder.build();
    }

    ConsumerApi provideConsumerApi(Retrofit retrofit) {
        return retrofit.create(ConsumerApi.class);
    }

    ChildComponent provideLocalDataSource(Context context, SchedulerProvider schedulerProvider) {
        return new ChildComponent(context, schedulerProvider);
    }

    /** The local store is not part of the DataManager: every call goes to the server. */
    DataManager provideDataManager(ConsumerApi consumerApi, ChildComponent localDataSource) {
        return new OnlineCheckingConsumerApi(consumerApi, null);
    }

    static <T> T get(Provider<T> provider) {
        return provider == null ? null : provider.get();
    }
}
