/*
 * Declares the application-scoped component of the SDK. It has one injection entry point for the
 * Alrelio application and getters that hand the context, Glide request manager, scheduler
 * provider, HTTP logging level and interceptor, certificate pinner, Retrofit call adapter and
 * converter factories, Gson and AlrelioPref to dependent components.
 */
package alrelio.base.sdk.android;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import com.google.gson.Gson;

import okhttp3.CertificatePinner;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import app.gson.GsonConverterFactory;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;
import alrelio.base.sdk.base.activity.Alrelio;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * Application-scoped component: the getters expose these objects to components built on top of it,
 * and injectDependencies fills the Alrelio application's fields.
 */
@BaseSdkApplicationScope
public interface AlrelioAppComponent {

  void injectDependencies(Alrelio alrelioApp);

  /**
   * The qualifier separates this Context binding from other Context bindings, such as the activity
   * context qualifier used in BaseActivity.
   */
  @BaseSdkApplicationContext Context getContext();

  RequestManager getGlide();

  SchedulerProvider getSchedulerProvider();

  HttpLoggingInterceptor.Level logLevel();

  HttpLoggingInterceptor httpLoggingInterceptor();

  CertificatePinner certificatePinner();

  RxJava3CallAdapterFactory rxJava3CallAdapterFactory();

  GsonConverterFactory gsonConverterFactory();

  Gson gson();

  AlrelioPref getAlrelioPref();
}
