package alrelio.consumer.mirrortestsdk.android;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import repository.ServifyRepository;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

/**
 * App-wide objects of the mirror-test SDK (built by app.inject.DaggerAlrelioAppComponent on the base
 * SDK's component).
 */
public interface AlrelioAppComponent {
    Context getContext();

    RequestManager getGlide();

    ServifyRepository getRemoteDataSource();

    SchedulerProvider getSchedulerProvider();

    AlrelioPref getAlrelioPref();

    void injectDependencies(Alrelio alrelio);
}
