/*
 * Builds the activity-level dependency graph from a BaseActivityModule and a parent SdkComponent.
 * The Builder collects both, checks them and creates ActivityComponentImpl, whose constructor sets
 * up all providers once. Getters either forward to the parent component, failing through
 * checkNotNullFromComponent if it returns null, or read from those providers. DoubleCheck-wrapped
 * providers build their object on the first get and return the same one afterwards for that
 * component instance. The activity context and the loading dialog come from module methods on
 * every call instead.
 */
package app.map;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.base.activity.BaseActivityModule_ActivityContextFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_ActivityFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_GetDialogFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_GetReadDeviceUtilsFactory;
import alrelio.base.sdk.base.activity.BaseActivityModule_LoadingDialogFactory;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import api.DataManager;

import di.SdkComponent;

import component.ChildComponent;

import analytics.AnalyticsHelper;
import analytics.AnalyticsHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerBaseActivityComponent {
  /**
   * Each call returns a new Builder, so each built component gets its own providers and caches.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build rejects a builder where either field is still null.
     */
    private BaseActivityModule baseActivityModule;

    private SdkComponent parentComponent;

    private Builder() {}

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // A null argument fails here rather than at build; calling the setter again replaces the
      // earlier value.
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder parentComponent(SdkComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public BaseActivityComponent2 build() {
      // Each field is handed with its class to Preconditions.checkBuilderRequirement before the component is created, so both
      // setters come before build.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      Preconditions.checkBuilderRequirement(parentComponent, SdkComponent.class);
      // The component holds the module and parent it was built with for its whole life.
      return new ActivityComponentImpl(baseActivityModule, parentComponent);
    }
  }

  private static final class ActivityComponentImpl implements BaseActivityComponent2 {
    private final SdkComponent parentComponent;

    private final BaseActivityModule baseActivityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned only in initialize, which the constructor calls, so every provider is set before
     * any getter can run.
     */
    private javax.inject.Provider<ReadDeviceUtils> readDeviceUtilsProvider;

    private javax.inject.Provider<AppCompatActivity> activityProvider;

    private javax.inject.Provider<AnalyticsHelper> eventBusProvider;

    private javax.inject.Provider<Dialog> dialogProvider;

    private javax.inject.Provider<AlrelioPref> alrelioPrefProvider;

    private ActivityComponentImpl(BaseActivityModule baseActivityModuleParam,
        SdkComponent parentComponentParam) {
      this.parentComponent = parentComponentParam;
      this.baseActivityModule = baseActivityModuleParam;
      // Runs after both fields are assigned.
      initialize(baseActivityModuleParam, parentComponentParam);

    }

    private void initialize(final BaseActivityModule baseActivityModuleParam,
        final SdkComponent parentComponentParam) {
      // Order matters: alrelioPrefProvider must be assigned before the factories that take it, and
      // activityProvider before the analytics factory, or they would receive null.
      this.activityProvider = DoubleCheck.provider(BaseActivityModule_ActivityFactory.create(baseActivityModuleParam));
      // Unlike the providers around it, this one is not passed through DoubleCheck.provider and asks the parent
      // anew on each get.
      this.alrelioPrefProvider = new AlrelioPrefProvider(parentComponentParam);
      this.readDeviceUtilsProvider = DoubleCheck.provider(BaseActivityModule_GetReadDeviceUtilsFactory.create(baseActivityModuleParam, alrelioPrefProvider));
      this.dialogProvider = DoubleCheck.provider(BaseActivityModule_GetDialogFactory.create(baseActivityModuleParam, alrelioPrefProvider));
      this.eventBusProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(activityProvider, alrelioPrefProvider));
    }

    @Override
    public ChildComponent getDataComponent() {
      // Nothing is cached here: each call asks the parent again and throws if it returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.getDiagnosisComponent());
    }

    @Override
    public Dialog dialog() {
      // The first call builds the Dialog through the module factory with the preference provider;
      // later calls on this component return that same Dialog.
      return dialogProvider.get();
    }

    @Override
    public AppCompatActivity getActivity() {
      return activityProvider.get();
    }

    @Override
    public Context getActivityContext() {
      // No provider holds this value, so the module method runs on every call.
      return BaseActivityModule_ActivityContextFactory.activityContext(baseActivityModule);
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getContext());
    }

    @Override
    public com.bumptech.glide.RequestManager getGlide() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGlide());
    }

    @Override
    public ReadDeviceUtils getReadDeviceUtils() {
      return readDeviceUtilsProvider.get();
    }

    @Override
    public DataManager getRemoteDataSource() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource());
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider());
    }

    @Override
    public AlrelioPref getAlrelioPref() {
      // Reads the parent directly, as AlrelioPrefProvider does, so both paths reach the same
      // source.
      return Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref());
    }

    @Override
    public AnalyticsHelper getSessionManager() {
      // Returns the AnalyticsHelper built once from the cached activity and the preference
      // provider.
      return eventBusProvider.get();
    }

    @Override
    public Dialog getLoadingDialog() {
      // The activity comes from the cached provider, but the module's loadingDialog method runs
      // again on each call.
      return BaseActivityModule_LoadingDialogFactory.loadingDialog(baseActivityModule, activityProvider.get());
    }

    /**
     * Holds only the parent component and reads AlrelioPref from it on every get, so nothing is
     * cached here.
     */
    private static final class AlrelioPrefProvider implements javax.inject.Provider<AlrelioPref> {
      private final SdkComponent parentComponent;

      AlrelioPrefProvider(SdkComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AlrelioPref get() {
        // Throws NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref());
      }
    }
  }
}
