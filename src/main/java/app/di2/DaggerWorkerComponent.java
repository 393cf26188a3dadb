/*
 * Builds the WorkerInjector that sets fields on FirstBootWorker, LocalNotificationWorker and
 * MyFirebaseMessagingService. A caller obtains a Builder, supplies a BaseViewModule and an
 * SdkComponent, and calls build; the resulting implementation keeps both and, on each inject call,
 * reads the needed values from the SdkComponent, checks each for null and passes it to the
 * matching members injector. The implementation keeps no cached values of its own between calls.
 */
package app.di2;

import di.SdkComponent;
import alrelio.android.consumer.android.fcm.MyFirebaseMessagingService;
import alrelio.android.consumer.android.fcm.MyFirebaseMessagingServiceMembersInjector;
import alrelio.android.consumer.localNotification.LocalNotificationWorker;
import alrelio.android.consumer.localNotification.LocalNotificationWorkerInjector;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorker;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorkerMembersInjector;
import alrelio.android.consumer.warrantyregistration.boot.WarrantyRegistrationPresenter;
import alrelio.android.consumer.warrantyregistration.boot.WarrantyRegistrationPresenterFactory;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;

import dagger.internal.Preconditions;

public final class DaggerWorkerComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module and SdkComponent handed over by the Builder and implements each
     * WorkerInjector method by delegating to a private helper that sets the target's fields.
     */
    private static final class WorkerComponentImpl implements WorkerInjector {
        private final DaggerWorkerComponent.WorkerComponentImpl componentImpl = this;
        private final BaseViewModule baseViewModule;
        private final SdkComponent dependencies;

        private WorkerComponentImpl(BaseViewModule baseViewModuleParam, SdkComponent dependenciesParam) {
            this.dependencies = dependenciesParam;
            this.baseViewModule = baseViewModuleParam;
        }

        @Override
        public void inject(FirstBootWorker worker) {
            this.injectBootWorkerMembers(worker);
        }

        /**
         * getContext and getAlrelioPref are each read twice per worker: once for its own field and
         * once inside the presenter. If those getters return new objects, the worker and its
         * presenter hold different instances.
         */
        private FirstBootWorker injectBootWorkerMembers(FirstBootWorker instance) {
            FirstBootWorkerMembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
            FirstBootWorkerMembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(this.dependencies.getAlrelioPref()));
            // A new presenter is created for every FirstBootWorker injected, since
            // bootWorkerFactory keeps no reference to the one it returns.
            FirstBootWorkerMembersInjector.injectPresenter(instance, this.bootWorkerFactory());
            return instance;
        }

        /**
         * Builds the presenter from the SDK's preferences, remote data source, scheduler provider
         * and context plus the BaseView read from the module; each SDK value is null-checked
         * first, so a null from the SdkComponent fails here before the presenter exists.
         */
        private WarrantyRegistrationPresenter bootWorkerFactory() {
            return WarrantyRegistrationPresenterFactory.create(Preconditions.checkNotNullFromComponent(this.dependencies.getAlrelioPref()), Preconditions.checkNotNullFromComponent(this.dependencies.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(this.dependencies.getSchedulerProvider()), BaseViewModule_GetBaseViewFactory.getBaseView(this.baseViewModule), Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
        }

        @Override
        public void inject(MyFirebaseMessagingService service) {
            this.injectFcmServiceMembers(service);
        }

        /**
         * The messaging service receives only the preferences object.
         */
        private MyFirebaseMessagingService injectFcmServiceMembers(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingServiceMembersInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(this.dependencies.getAlrelioPref()));
            return instance;
        }

        @Override
        public void inject(LocalNotificationWorker worker) {
            this.injectLocalNotificationWorkerMembers(worker);
        }

        /**
         * LocalNotificationWorker receives only a context, null-checked like the other values.
         */
        private LocalNotificationWorker injectLocalNotificationWorkerMembers(LocalNotificationWorker instance) {
            LocalNotificationWorkerInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
            return instance;
        }
    }

    public static final class Builder {
        private  BaseViewModule baseViewModule;
        private  SdkComponent dependencies;

        private Builder() {
        }

        /**
         * Each setter rejects null at once, so a missing value is reported at the call that passed
         * it rather than at build.
         */
        public Builder baseViewModule(BaseViewModule baseViewModuleParam) {
            this.baseViewModule = Preconditions.checkNotNull(baseViewModuleParam);
            return this;
        }

        public Builder appComponent(SdkComponent sdkComponents) {
            this.dependencies = Preconditions.checkNotNull(sdkComponents);
            return this;
        }

        /**
         * Fails if either setter was never called; otherwise each call returns a new
         * implementation over the same module and SdkComponent.
         */
        public WorkerInjector build() {
            Preconditions.checkBuilderRequirement(this.baseViewModule, BaseViewModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, SdkComponent.class);
            return new WorkerComponentImpl(this.baseViewModule, this.dependencies);
        }
    }
}
