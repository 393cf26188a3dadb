/*
 * Assembles a BaseActivityComponent from an AlrelioAppComponent and a BaseActivityModule. The
 * Builder collects both, and build hands each one, with its class, to h_2.a before constructing
 * BaseActivityComponentImpl. The implementation takes app-wide objects (AlrelioPref, Glide,
 * Context, SchedulerProvider) from the app component. It keeps the activity, ReadDeviceUtils and
 * the bottom-sheet dialog behind providers built once in initialize. For the activity context and
 * the loading dialog it calls the module's factory methods directly.
 */
package alrelio.base.sdk.base.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import sf.a_2;

import ue.d_2;
import ue.h_2;

public final class DaggerBaseActivityComponent {
  private DaggerBaseActivityComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AlrelioAppComponent alrelioAppComponent;

    private BaseActivityModule baseActivityModule;

    private Builder() {
    }

    public BaseActivityComponent build() {
      h_2.a(baseActivityModule, BaseActivityModule.class);
      h_2.a(alrelioAppComponent, AlrelioAppComponent.class);
      return new BaseActivityComponentImpl(alrelioAppComponent, baseActivityModule);
    }

    public Builder alrelioAppComponent(AlrelioAppComponent alrelioAppComponent) {
      // Each setter stores its argument after passing it through h_2.b, then returns the builder
      // so calls can be chained.
      this.alrelioAppComponent = h_2.b(alrelioAppComponent);
      return this;
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = h_2.b(baseActivityModule);
      return this;
    }
  }

  private static final class BaseActivityComponentImpl implements BaseActivityComponent{
    private final BaseActivityComponentImpl baseActivityComponentImpl = this;

    private final BaseActivityModule baseActivityModule;

    private final AlrelioAppComponent alrelioAppComponent;

    private a_2<AppCompatActivity> activityProvider;

    private a_2<Dialog> getDialogProvider;

    private a_2<ReadDeviceUtils> getReadDeviceUtilsProvider;

    private a_2<AlrelioPref> getAlrelioPrefProvider;

    private BaseActivityComponentImpl(AlrelioAppComponent alrelioAppComponent,
        BaseActivityModule baseActivityModuleParam) {
      this.alrelioAppComponent = alrelioAppComponent;
      this.baseActivityModule = baseActivityModuleParam;
      initialize(baseActivityModuleParam, alrelioAppComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivityModule baseActivityModuleParam,
        final AlrelioAppComponent alrelioAppComponent) {
      // activityProvider, getReadDeviceUtilsProvider and getDialogProvider each wrap their factory
      // in d_2.b. The loading dialog and the activity context have no stored provider at all.
      this.activityProvider = d_2.b(BaseActivityModule_ActivityFactory.create(baseActivityModuleParam));
      // The preference provider must be created before the two factories below, because create
      // captures the provider reference it is given. Built afterwards, those factories would hold
      // a null field.
      this.getAlrelioPrefProvider = new GetAlrelioPrefProvider(alrelioAppComponent);
      this.getReadDeviceUtilsProvider = d_2.b(BaseActivityModule_GetReadDeviceUtilsFactory.create(baseActivityModuleParam, getAlrelioPrefProvider));
      this.getDialogProvider = d_2.b(BaseActivityModule_GetDialogFactory.create(baseActivityModuleParam, getAlrelioPrefProvider));
    }

    @Override
    public AppCompatActivity getActivity() {
      return activityProvider.get();
    }

    @Override
    public Context getActivityContext() {
      return BaseActivityModule_ActivityContextFactory.activityContext(baseActivityModule);
    }

    @Override
    public ReadDeviceUtils getReadDeviceUtils() {
      return getReadDeviceUtilsProvider.get();
    }

    @Override
    public AlrelioPref getAlrelioPref() {
      return h_2.d(alrelioAppComponent.getAlrelioPref());
    }

    @Override
    public RequestManager getGlide() {
      return h_2.d(alrelioAppComponent.getGlide());
    }

    @Override
    public Context getContext() {
      return h_2.d(alrelioAppComponent.getContext());
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return h_2.d(alrelioAppComponent.getSchedulerProvider());
    }

    @Override
    public Dialog dialog() {
      return getDialogProvider.get();
    }

    @Override
    public Dialog loadindDialog() {
      // This calls the module method directly, so each call builds a new Dialog. dialog(), by
      // contrast, returns whatever getDialogProvider yields.
      return BaseActivityModule_LoadingDialogFactory.loadingDialog(baseActivityModule, activityProvider.get());
    }

    /**
     * Adapts the app component to a_2 so that module factories can take AlrelioPref as a provider.
     * Each get asks the app component again; this class holds no value of its own.
     */
    private static final class GetAlrelioPrefProvider implements a_2<AlrelioPref> {
      private final AlrelioAppComponent alrelioAppComponent;

      GetAlrelioPrefProvider(AlrelioAppComponent alrelioAppComponent) {
        this.alrelioAppComponent = alrelioAppComponent;
      }

      @Override
      public AlrelioPref get() {
        return h_2.d(alrelioAppComponent.getAlrelioPref());
      }
    }
  }
}
