/*
 * Builds one shared Retrofit client over OkHttp and hands out cached service proxies from it. The
 * instance is made on the first getInstance call, and it reads the context, the log switch and the
 * base URL from OPAccountConfigProxy only at that point, so that config must be set first and
 * later changes are ignored. FormInterceptor signs requests, and 401 replies go to
 * OauthInterceptor.
 */
package com.ixlalor.accountsdk.https;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.https.interceptor.FormInterceptor;
import com.ixlalor.accountsdk.https.interceptor.OauthInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;


public class HttpManager {
    private static final int CONNECT_TIME_OUT = 20;
    private static final int READ_TIME_OUT = 20;
    private static final int WRITE_TIME_OUT = 20;

    private Retrofit mRetrofit;

    /**
     * One proxy per service interface, so repeated create calls for the same class return the same
     * object.
     */
    private Map<Class<?>, Object> mMap;

    /**
     * Disk cache of 10 * 1024 * 1024 = 10,485,760 bytes, kept in a response folder under the app
     * cache directory.
     */
    private Cache getCache() {
        File cacheFile = new File(OPAccountConfigProxy.context().getCacheDir(), "response");
        return new Cache(cacheFile, 10 * 1024 * 1024);
    }

    public <T> T create(final Class<T> service) {
        if (!mMap.containsKey(service)) {
            T t = mRetrofit.create(service);
            mMap.put(service, t);
        }
        return (T) mMap.get(service);
    }

    private HttpManager() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // BODY logs the full headers and bodies of each network exchange, and NONE turns logging
        // off.
        interceptor.setLevel(OPAccountConfigProxy.openLog() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // FormInterceptor runs once per call as an application interceptor. The logging
        // interceptor sits at network level, so it also sees each retry that the authenticator
        // sends.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new FormInterceptor())
                .authenticator(new OauthInterceptor())
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .cache(getCache())
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(OPAccountConfigProxy.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        mMap = new HashMap<>();
    }

    public static HttpManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    public static class SingletonInstance {
        private static final HttpManager INSTANCE = new HttpManager();

        private SingletonInstance() {
        }
    }
}
