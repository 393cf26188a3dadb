/*
 * Application-scoped component that exposes the shared data manager, preferences, scheduler
 * provider, Glide request manager and application context. It also provides the child diagnosis
 * component and injects into AlrelioApp.
 */
package di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import api.DataManager;
import component.ChildComponent;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.SDKLevelApplicationScope;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

@SDKLevelApplicationScope
public interface SdkComponent {

    DataManager getRemoteDataSource();

    AlrelioPref getAlrelioPref();

    SchedulerProvider getSchedulerProvider();

    ChildComponent getDiagnosisComponent();

    RequestManager getGlide();

    void inject(AlrelioApp application);

    /**
     * Qualified as the base SDK application context, the same qualifier that the TradeInPresenter
     * constructor asks for.
     */
    @BaseSdkApplicationContext
    Context getContext();

}
