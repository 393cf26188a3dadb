/*
 * Provides the SDK's networking pieces: a CertificatePinner whose hosts and hashes come from
 * string resources, an HttpLoggingInterceptor at a supplied level, a Gson-based converter factory,
 * a plain Gson and an RxJava 3 call adapter factory. A matching Factory class in this package
 * calls each method and rejects null results.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CertificatePinner;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;

import app.res.ids.SdkStrings;

public class SdkModule {
    @BaseSdkApplicationScope
    CertificatePinner provideSdkConfig(@BaseSdkApplicationContext Context context) {
        // Two pattern/hash pairs are pinned. add() throws IllegalArgumentException if a hash is
        // not in OkHttp's sha256/ or sha1/ form, and a matching host whose chain lacks every
        // pinned key fails the handshake.
        return new CertificatePinner.Builder()
                .add(context.getString(SdkStrings.pinHostPattern),
                        context.getString(SdkStrings.pinHostHash))
                .add(context.getString(SdkStrings.pinBackupHostPattern),
                        context.getString(SdkStrings.pinBackupHostHash))
                .build();
    }


    @BaseSdkApplicationScope
    HttpLoggingInterceptor provideLogger(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(level);
        return logger;
    }

    @BaseSdkApplicationScope
    app.gson.GsonConverterFactory provideJsonConverter() {
        return app.gson.GsonConverterFactory.create(new GsonBuilder().create());
    }

    @BaseSdkApplicationScope
    public Gson provideHttpClientBuilder() {
        return new Gson();
    }

    @BaseSdkApplicationScope
    HttpLoggingInterceptor.Level provideLogLevel() {
        // NONE makes the interceptor from provideLogger log nothing.
        return HttpLoggingInterceptor.Level.NONE;
    }

    @BaseSdkApplicationScope
    RxJava3CallAdapterFactory provideThemeManager() {
        return RxJava3CallAdapterFactory.create();
    }
}
