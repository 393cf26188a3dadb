/*
 * Builds a per-activity component from a BaseActivityModule and the SDK's app component, and
 * build() fails unless both were given. Activity, device utilities and the plain dialog are
 * memoized, so repeated calls on one component return the same instances. The activity context,
 * the loading dialog and the preferences are produced again on each call. App-level values such as
 * context, Glide, schedulers and the repository are forwarded to the app component, with a null
 * check on every call.
 */
package app.inject;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import repository.ServifyRepository;

import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.base.activity.BaseActivityModule_ActivityContextFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_ActivityFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_GetDialogFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_GetReadDeviceUtilsFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_LoadingDialogFactory;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.android.BaseActivityComponent;
import alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for one activity. It combines values from BaseActivityModule with values forwarded
 * from the mirror test SDK's AlrelioAppComponent.
 */
public final class DaggerBaseActivityComponent {
    /**
     * Returns a fresh builder; both setters must be called before build().
     */
    public static DaggerBaseActivityComponent.Builder builder() {
        return new DaggerBaseActivityComponent.Builder();
    }

    public static final class Builder {
        private BaseActivityModule baseActivityModule;
        private AlrelioAppComponent alrelioAppComponent;

        private Builder() {}

        public DaggerBaseActivityComponent.Builder baseActivityModule(BaseActivityModule baseActivityModule) {
            this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
            return this;
        }

        public DaggerBaseActivityComponent.Builder alrelioAppComponent(AlrelioAppComponent alrelioAppComponent) {
            this.alrelioAppComponent = Preconditions.checkNotNull(alrelioAppComponent);
            return this;
        }

        public BaseActivityComponent build() {
            // Each missing requirement throws IllegalStateException naming the type, with the
            // module checked first.
            Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
            Preconditions.checkBuilderRequirement(alrelioAppComponent, AlrelioAppComponent.class);
            return new DaggerBaseActivityComponent.BaseActivityComponentImpl(baseActivityModule, alrelioAppComponent);
        }
    }

    private static final class BaseActivityComponentImpl implements BaseActivityComponent {
        private final AlrelioAppComponent appComponent;

        private final BaseActivityModule baseActivityModule;

        private final DaggerBaseActivityComponent.BaseActivityComponentImpl self = this;

        /**
         * Memoized, so getActivity and every loading dialog see one activity instance per
         * component.
         */
        private Provider<AppCompatActivity> activityProvider;

        /**
         * Shared by both factories below. It is not memoized, so each read gets the app
         * component's current preferences.
         */
        private Provider<AlrelioPref> alrelioPrefProvider;

        /**
         * Created on the first getReadDeviceUtils call and reused afterwards.
         */
        private Provider<ReadDeviceUtils> readDeviceUtilsProvider;

        /**
         * Backs dialog(). Unlike loadindDialog, its value is built once and reused.
         */
        private Provider<Dialog> dialogProvider;

        private BaseActivityComponentImpl(BaseActivityModule baseActivityModuleParam,
                AlrelioAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            this.baseActivityModule = baseActivityModuleParam;
            // Providers are set up eagerly in the constructor, but nothing they produce is created
            // until first requested.
            initialize(baseActivityModuleParam, appComponentParam);

        }

        /**
         * Order matters. alrelioPrefProvider is assigned before the two factories that take it.
         * Each factory receives the field's value at creation time, so it would otherwise get
         * null.
         */
        private void initialize(final BaseActivityModule baseActivityModuleParam,
                final AlrelioAppComponent appComponentParam) {
            this.activityProvider = DoubleCheck.provider(BaseActivityModule_ActivityFactory.create(baseActivityModuleParam));
            this.alrelioPrefProvider = new DaggerBaseActivityComponent.BaseActivityComponentImpl.AlrelioPrefProvider(appComponentParam);
            // Receives the preference provider itself rather than a preference value, and
            // DoubleCheck limits the factory to one run.
            this.readDeviceUtilsProvider = DoubleCheck.provider(BaseActivityModule_GetReadDeviceUtilsFactory.create(baseActivityModuleParam, alrelioPrefProvider));
            this.dialogProvider = DoubleCheck.provider(BaseActivityModule_GetDialogFactory.create(baseActivityModuleParam, alrelioPrefProvider));

        }

        @Override
        public Context activityContext() {
            // Not cached here: each call asks the module's factory method again.
            return BaseActivityModule_ActivityContextFactory.activityContext(baseActivityModule);
        }

        @Override
        public Dialog dialog() {
            // The first call creates the dialog, and later calls return that same object.
            return dialogProvider.get();
        }

        @Override
        public AppCompatActivity getActivity() {
            return activityProvider.get();
        }

        @Override
        public Context getContext() {
            // The app context from the app component, distinct from activityContext(), which comes
            // from the module.
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }

        @Override
        public RequestManager getGlide() {
            return Preconditions.checkNotNullFromComponent(appComponent.getGlide());
        }

        @Override
        public ReadDeviceUtils getReadDeviceUtils() {
            return readDeviceUtilsProvider.get();
        }

        @Override
        public ServifyRepository getRemoteDataSource() {
            // When the app component is the one from DaggerAlrelioAppComponent, this returns its
            // single memoized repository, shared by all activity components built on it.
            return Preconditions.checkNotNullFromComponent(appComponent.getRemoteDataSource());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
        }

        @Override
        public Dialog loadindDialog() {
            // Builds a new loading dialog on every call, each around the same memoized activity;
            // callers wanting one dialog must keep the returned instance.
            return BaseActivityModule_LoadingDialogFactory.loadingDialog(baseActivityModule, activityProvider.get());
        }

        /**
         * Reads AlrelioPref from the app component each time get is called. It holds no value of
         * its own.
         */
        private static final class AlrelioPrefProvider implements Provider<AlrelioPref> {
            private final AlrelioAppComponent appComponent;

            AlrelioPrefProvider(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public AlrelioPref get() {
                // Throws NullPointerException if the app component returns null, so a factory
                // never receives null preferences.
                return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
            }
        }
    }
}
