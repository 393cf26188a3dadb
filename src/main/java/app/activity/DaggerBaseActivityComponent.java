/*
 * Builds an activity-level dependency graph. Builder collects a BaseActivityModule and an
 * AlrelioAppComponent, and build() refuses to continue unless both are set. It then creates
 * ComponentImpl, whose constructor wires the providers once in initialize. App-wide objects
 * (context, repository, Glide, schedulers, pref) are fetched from the app component on every call
 * and checked for null. The activity, ReadDeviceUtils and dialog come from module factories
 * wrapped in DoubleCheck, so each is created at most once per component. The activity context and
 * loading dialog go back to the module on every request.
 */
package app.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import alrelio.consumer.diagnosissdk.AlrelioAppComponent;
import alrelio.consumer.diagnosissdk.base.BaseActivityComponentDiag;

/**
 * Activity-scoped component that reads app-wide objects from AlrelioAppComponent.
 */
public final class DaggerBaseActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class ComponentImpl implements BaseActivityComponentDiag {
    private final AlrelioAppComponent appComponent;

    private final BaseActivityModule baseActivityModule;

    private final ComponentImpl componentImpl = this;

    /**
     * These providers are assigned only in initialize, which the constructor calls, so they are
     * non-null once construction finishes.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<AlrelioPref> prefProvider;

    private Provider<ReadDeviceUtils> readDeviceUtilsProvider;

    private Provider<Dialog> dialogProvider;

    private ComponentImpl(BaseActivityModule baseActivityModuleParam, AlrelioAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.baseActivityModule = baseActivityModuleParam;
      initialize(baseActivityModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivityModule baseActivityModuleParam, final AlrelioAppComponent appComponentParam) {
      // DoubleCheck keeps the first result, so getActivity and loadindDialog always use the same
      // activity instance for this component.
      this.activityProvider = DoubleCheck.provider(BaseActivityModule_ActivityFactory.create(baseActivityModuleParam));
      // PrefProvider is not wrapped in DoubleCheck, so each get asks the app component again. It
      // must be assigned before the next two lines, which pass it to their factories.
      this.prefProvider = new PrefProvider(appComponentParam);
      this.readDeviceUtilsProvider = DoubleCheck.provider(BaseActivityModule_GetReadDeviceUtilsFactory.create(baseActivityModuleParam, prefProvider));
      this.dialogProvider = DoubleCheck.provider(BaseActivityModule_GetDialogFactory.create(baseActivityModuleParam, prefProvider));
    }

    @Override
    public AppCompatActivity getActivity() {
      return activityProvider.get();
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws a NullPointerException if the app component returns null,
      // instead of passing null on to the caller.
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }

    @Override
    public Context getActivityContext() {
      // Not cached: each call asks the module again for the activity context.
      return BaseActivityModule_ActivityContextFactory.activityContext(baseActivityModule);
    }

    @Override
    public ServifyRepository getAlrelioRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioRepository());
    }

    @Override
    public RequestManager getGlide() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGlide());
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
    }

    @Override
    public Dialog loadindDialog() {
      // A loading dialog is requested from the module on every call, built from the cached
      // activity, unlike dialog(), which returns the single DoubleCheck instance.
      return BaseActivityModule_LoadingDialogFactory.loadingDialog(baseActivityModule, activityProvider.get());
    }

    @Override
    public Dialog dialog() {
      return dialogProvider.get();
    }

    @Override
    public ReadDeviceUtils getReadDeviceUtils() {
      return readDeviceUtilsProvider.get();
    }

    @Override
    public AlrelioPref getAlrelioPref() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
    }

    /**
     * Adapts the app component's pref getter into a Provider, so the module factories can take it
     * as a dependency and read it lazily.
     */
    private static final class PrefProvider implements Provider<AlrelioPref> {
      private final AlrelioAppComponent appComponent;

      PrefProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AlrelioPref get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
      }
    }
  }

  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private AlrelioAppComponent appComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // A null module fails at once here rather than later in build().
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder appComponent(AlrelioAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BaseActivityComponentDiag build() {
      // Throws IllegalStateException if either baseActivityModule or appComponent was never
      // called.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AlrelioAppComponent.class);
      return new ComponentImpl(baseActivityModule, appComponent);
    }
  }
}
