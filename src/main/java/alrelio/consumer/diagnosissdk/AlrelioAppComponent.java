package alrelio.consumer.diagnosissdk;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import repository.ServifyRepository;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;

/**
 * App-wide objects of the diagnosis SDK (app.diagnosis.di.AlrelioComponentFactory builds it on the
 * base SDK's component).
 */
public interface AlrelioAppComponent {
    Context getContext();

    RequestManager getGlide();

    SchedulerProvider getSchedulerProvider();

    AlrelioPref getAlrelioPref();

    ServifyRepository getAlrelioRepository();

    void injectDependencies(Alrelio alrelio);
}
