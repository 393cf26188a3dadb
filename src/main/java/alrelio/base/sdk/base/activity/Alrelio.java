package alrelio.base.sdk.base.activity;

import android.app.Application;

import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.android.DaggerAlrelioAppComponent;
import alrelio.base.sdk.data.AlrelioPref;
import app.di.AppModule;

/**
 * The base SDK's application: it builds the SDK's application component, which holds the objects
 * every screen shares (preferences, Glide, schedulers, the HTTP pieces), and is injected by it.
 */
public class Alrelio extends Application {
    private static AlrelioAppComponent appComponent;
    private static Application builtFor;

    private AlrelioPref alrelioPref;

    /**
     * Builds the component over the application once; later calls for the same application return
     * the same component, so every part of the app shares one AlrelioPref.
     */
    public static synchronized AlrelioAppComponent buildAppComponent(Application application) {
        if (appComponent == null || builtFor != application) {
            builtFor = application;
            appComponent = DaggerAlrelioAppComponent.builder()
                    .appModule(new AppModule(application))
                    .build();
        }
        if (application instanceof Alrelio) {
            appComponent.injectDependencies((Alrelio) application);
        }
        return appComponent;
    }

    public void setAlrelioPref(AlrelioPref alrelioPref) {
        this.alrelioPref = alrelioPref;
    }
}
