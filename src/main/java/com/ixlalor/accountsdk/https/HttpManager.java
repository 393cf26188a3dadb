package com.ixlalor.accountsdk.https;

import bj.DiskCache;
import bj.HttpClient;

import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.https.interceptor.FormInterceptor;
import com.ixlalor.accountsdk.https.interceptor.OauthInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pj.LoggingInterceptor;

import to.RestAdapter;

import vo.CallAdapterFactory;

import wo.ConverterFactory;

/**
 * Process-wide holder of one configured REST adapter. Service proxies are built once per interface
 * and then reused.
 */
public class HttpManager {
    private static final int CONNECT_TIME_OUT = 20;
    private static final int READ_TIME_OUT = 20;
    private static final int WRITE_TIME_OUT = 20;

    private RestAdapter mRetrofit;

    private Map<Class<?>, Object> mMap;

    /**
     * Responses are cached in "response" under the app cache dir, capped at 10 * 1024 * 1024 =
     * 10,485,760 bytes.
     */
    private DiskCache getCache() {
        File cacheFile = new File(OPAccountConfigProxy.context().getCacheDir(), "response");
        return new DiskCache(cacheFile, 10 * 1024 * 1024);
    }

    /**
     * The first call for an interface builds its proxy. Later calls return the same instance from
     * mMap.
     */
    public <T> T create(final Class<T> service) {
        if (!mMap.containsKey(service)) {
            T t = mRetrofit.create(service);
            mMap.put(service, t);
        }
        return (T) mMap.get(service);
    }

    /**
     * Config values are read only here, so changing them after the first getInstance() has no
     * effect.
     */
    private HttpManager() {
        LoggingInterceptor interceptor = new LoggingInterceptor();

        // Bodies are logged only when the config turns logging on. Otherwise nothing is logged.
        interceptor.setLevel(OPAccountConfigProxy.openLog() ? LoggingInterceptor.Level.BODY : LoggingInterceptor.Level.NONE);

        // Every form request gets signed on the way out. When the authenticator gets a failed
        // response, it fetches a new token and re-signs.
        HttpClient httpClient = new HttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .addInterceptor(new FormInterceptor())
                .authenticator(new OauthInterceptor())
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .cache(getCache())
                .build();

        mRetrofit = new RestAdapter.Builder()
                .client(httpClient)
                .baseUrl(OPAccountConfigProxy.baseUrl())
                .addConverterFactory(ConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactory.create())
                .build();

        mMap = new HashMap<>();
    }

    public static HttpManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance(), when this holder class is
     * initialised.
     */
    public static class SingletonInstance {
        private static final HttpManager INSTANCE = new HttpManager();

        private SingletonInstance() {
        }
    }
}
