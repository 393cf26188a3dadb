/*
 * Builds the SDK's HTTP stack as injection factories: each factory's get() reads its inputs from
 * providers and passes them to ApiModule or a constructor, so a request for the repository pulls
 * the rest of the chain in turn. The OkHttp client runs AnalyticsEvent, which copies two stored
 * identifiers into headers, then the logging interceptor, and also uses a certificate pinner and
 * one-minute timeouts. Retrofit builds ApiService on that client from ApiClient.baseUrl, which has
 * to be set before the service factory's get() runs.
 */
package ys

import android.content.Context
import analytics.ApiClient
import analytics.ApiService
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import repository.ServifyRepository
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import javax.inject.Provider
import dagger.internal.Factory
import alrelio.base.sdk.data.AlrelioPref
import java.util.concurrent.TimeUnit

/*
 * The diagnosis SDK's network chain, as app.diagnosis.di.AlrelioComponentFactory wires it:
 * OkHttp client (with the device's identity on each call) -> analytics.ApiService -> AnalyticsApi ->
 * repository.ServifyRepository. Each factory builds one object from its providers.
 */

/** Adds the device token and the session the preferences hold to every SDK call. */
class AnalyticsEvent(private val context: Context, private val pref: AlrelioPref) : Interceptor {
    /**
     * Both values are read from the preferences on every call, so a token or session stored after
     * the client was built still goes out with the next request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // A missing or empty value adds no header, and header() replaces any header of the same
        // name already on the request instead of adding a second one.
        pref.getString("deviceToken")?.takeIf { it.isNotEmpty() }?.let { request.header("x-device-token", it) }
        pref.getString("sessionID")?.takeIf { it.isNotEmpty() }?.let { request.header("x-access-token", it) }
        return chain.proceed(request.build())
    }
}

/** The SDK's REST calls (analytics.ApiService). */
class AnalyticsApi(val service: ApiService)

class ApiModule {
    /**
     * Interceptors run in the order they are added, so the logging interceptor sees each request
     * after the device and session headers are set; the 60-second connect and read limits apply to
     * each call.
     */
    fun okHttpClient(
        context: Context, store: AnalyticsEvent, logging: HttpLoggingInterceptor, pinner: CertificatePinner
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(store)
        .addInterceptor(logging)
        .certificatePinner(pinner)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    fun analyticsApi(service: ApiService): AnalyticsApi = AnalyticsApi(service)

    /**
     * The repository is given only the Retrofit service taken out of the wrapper.
     */
    fun alrelioRepository(api: AnalyticsApi): ServifyRepository = ServifyRepository(api.service)
}

class AnalyticsEventFactory(private val context: Provider<Context>, private val pref: Provider<AlrelioPref>) : Factory<AnalyticsEvent> {
    /**
     * Each get() builds a new interceptor and reads both providers at that moment, not when the
     * factory is created.
     */
    override fun get(): AnalyticsEvent = AnalyticsEvent(context.get(), pref.get())

    companion object {
        @JvmStatic
        fun create(context: Provider<Context>, pref: Provider<AlrelioPref>) = AnalyticsEventFactory(context, pref)
    }
}

class ApiModuleOkHttpClientFactory(
    private val module: ApiModule, private val context: Provider<Context>, private val store: Provider<AnalyticsEvent>,
    private val logging: Provider<HttpLoggingInterceptor>, private val pinner: Provider<CertificatePinner>
) : Factory<OkHttpClient> {
    /**
     * Each client that get() builds reads every provider once; whether these return shared
     * instances depends on the providers.
     */
    override fun get(): OkHttpClient = module.okHttpClient(context.get(), store.get(), logging.get(), pinner.get())

    companion object {
        @JvmStatic
        fun create(
            module: ApiModule, context: Provider<Context>, store: Provider<AnalyticsEvent>,
            logging: Provider<HttpLoggingInterceptor>, pinner: Provider<CertificatePinner>
        ) = ApiModuleOkHttpClientFactory(module, context, store, logging, pinner)
    }
}

/** The service on ApiClient.baseUrl, which the SDK's builder set from the host's URLs. */
class ApiServiceFactory(
    private val client: Provider<OkHttpClient>, private val gson: Provider<out Converter.Factory>,
    private val rx: Provider<RxJava3CallAdapterFactory>
) : Factory<ApiService> {
    /**
     * ApiClient.baseUrl is read when get() runs, so a URL changed later does not reach a service
     * already built, and Retrofit rejects a base URL that does not end in a slash.
     */
    override fun get(): ApiService = Retrofit.Builder()
        .client(client.get())
        .baseUrl(ApiClient.baseUrl)
        .addConverterFactory(gson.get())
        .addCallAdapterFactory(rx.get())
        .build()
        .create(ApiService::class.java)

    companion object {
        // @JvmStatic lets Java callers use create() as a static method of the factory class.
        @JvmStatic
        fun create(client: Provider<OkHttpClient>, gson: Provider<out Converter.Factory>, rx: Provider<RxJava3CallAdapterFactory>) =
            ApiServiceFactory(client, gson, rx)
    }
}

class ApiModuleAnalyticsApiFactory(private val module: ApiModule, private val service: Provider<ApiService>) : Factory<AnalyticsApi> {
    override fun get(): AnalyticsApi = module.analyticsApi(service.get())

    companion object {
        @JvmStatic
        fun create(module: ApiModule, service: Provider<ApiService>) = ApiModuleAnalyticsApiFactory(module, service)
    }
}

class ApiModuleAlrelioRepositoryFactory(private val module: ApiModule, private val api: Provider<AnalyticsApi>) : Factory<ServifyRepository> {
    override fun get(): ServifyRepository = module.alrelioRepository(api.get())

    companion object {
        @JvmStatic
        fun create(module: ApiModule, api: Provider<AnalyticsApi>) = ApiModuleAlrelioRepositoryFactory(module, api)
    }
}
