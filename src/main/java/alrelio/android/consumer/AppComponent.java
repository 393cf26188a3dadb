package alrelio.android.consumer;

import android.content.Context;

import api.DataManager;
import di.SdkComponent;
import alrelio.android.consumer.base.activity.ActivityModule;
import alrelio.android.consumer.data.SessionStore;
import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.android.consumer.diagnosis.services.DiagnosisJob;
import alrelio.android.consumer.diagnosis.services.DiagnosisServicesInjector;
import alrelio.android.consumer.diagnosis.services.DiagnosisService;
import alrelio.android.consumer.diagnosis.services.SyncLocalDataJob;
import alrelio.android.consumer.diagnosis.services.SyncLocalDataService;
import alrelio.android.consumer.diagnosis.services.SyncManager;
import alrelio.android.consumer.localNotification.LocalNotificationJobService;
import alrelio.android.consumer.warrantyregistration.boot.BootPresenter;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootJob;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootMembersInjector;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootService;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * The older generation's component for the services and jobs that have no screen:
 * {@code AppComponent.builder().appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
 * .activityModule(new ActivityModule(this)).build().inject(this)}. It hands out the app-wide objects of
 * the application's SdkComponent.
 */
public class AppComponent {

    private final SdkComponent appComponent;
    private final ActivityModule activityModule;

    private AppComponent(SdkComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DataManager dataManager() {
        return appComponent.getRemoteDataSource();
    }

    public SchedulerProvider schedulerProvider() {
        return appComponent.getSchedulerProvider();
    }

    public AlrelioPref alrelioPref() {
        return appComponent.getAlrelioPref();
    }

    /** The service or job the module was built with, else the application context. */
    public Context context() {
        Context context = activityModule != null ? activityModule.context() : null;
        return context != null ? context : appComponent.getContext();
    }

    /** The background diagnosis (job and service) uploads through the uploader and keeps its session in the store. */
    public void inject(DiagnosisJob job) {
        DiagnosisServicesInjector.inject(job, diagnosisUploader(), new SessionStore(alrelioPref()), context());
    }

    public void inject(DiagnosisService service) {
        DiagnosisServicesInjector.inject(service, diagnosisUploader(), new SessionStore(alrelioPref()), context());
    }

    /** The local-data sync (job and service) reports to the job or service itself, its SyncListener. */
    public void inject(SyncLocalDataJob job) {
        DiagnosisServicesInjector.injectSyncManager(job,
                new SyncManager(dataManager(), schedulerProvider(), alrelioPref(), context(), job));
    }

    public void inject(SyncLocalDataService service) {
        DiagnosisServicesInjector.injectSyncManager(service,
                new SyncManager(dataManager(), schedulerProvider(), alrelioPref(), context(), service));
    }

    private DiagnosisUploader diagnosisUploader() {
        return new DiagnosisUploader(dataManager(), schedulerProvider(), alrelioPref(), context());
    }

    /** The first-boot job's presenter (it is the BootView; made, it runs the flow) and context. */
    public void inject(FirstBootJob job) {
        FirstBootMembersInjector.injectPresenter(job,
                new BootPresenter(alrelioPref(), dataManager(), schedulerProvider(), context(), job));
        FirstBootMembersInjector.injectContext(job, context());
    }

    /** The first-boot service's presenter (it is the BootView) and context. */
    public void inject(FirstBootService service) {
        FirstBootMembersInjector.injectPresenter(service,
                new BootPresenter(alrelioPref(), dataManager(), schedulerProvider(), context(), service));
        FirstBootMembersInjector.injectContext(service, context());
    }

    public void inject(LocalNotificationJobService service) {
    }

    public static final class Builder {
        private SdkComponent appComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        /** The application's component: AlrelioApp.getAppComponent(). */
        public Builder appComponent(SdkComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public AppComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(SdkComponent.class.getCanonicalName() + " must be set");
            }
            return new AppComponent(appComponent, activityModule);
        }
    }
}
