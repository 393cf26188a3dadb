/*
 * Fills the injectable fields of a BaseFragment from six providers. The constructor and create
 * only store the providers, and nothing is resolved until injectMembers runs. On each call,
 * injectMembers takes one value from each provider and assigns it through the static inject
 * methods. Those methods write the fields directly and can also be called on their own. The
 * assignment order is context, appContext, activity, loadingDialog, alrelioPref, then glide.
 */
package alrelio.base.sdk.base.fragment;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector<B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
    implements MembersInjector<BaseFragment<B, D, C>> {
  /**
   * Two Context providers are kept separate: this one feeds the base-activity context field, and
   * appContextProvider feeds the application context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Dialog> loadingDialogProvider;

  private final Provider<AlrelioPref> alrelioPrefProvider;

  private final Provider<RequestManager> glideProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved at construction.
   */
  public BaseFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Context> appContextProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<Dialog> loadingDialogProvider,
      Provider<AlrelioPref> alrelioPrefProvider,
      Provider<RequestManager> glideProvider) {
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
    this.activityProvider = activityProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.alrelioPrefProvider = alrelioPrefProvider;
    this.glideProvider = glideProvider;
  }

  /**
   * Static factory that matches the constructor and lets callers fix the type parameters at the
   * call site.
   */
  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      MembersInjector<BaseFragment<B, D, C>> create(
          Provider<Context> contextProvider,
          Provider<Context> appContextProvider,
          Provider<AppCompatActivity> activityProvider,
          Provider<Dialog> loadingDialogProvider,
          Provider<AlrelioPref> alrelioPrefProvider,
          Provider<RequestManager> glideProvider) {
    return new BaseFragment_MembersInjector<B, D, C>(
        contextProvider,
        appContextProvider,
        activityProvider,
        loadingDialogProvider,
        alrelioPrefProvider,
        glideProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, D, C> instance) {
    // get is called on each provider for every injection. A provider that returns new instances
    // therefore gives each fragment its own objects.
    injectContext(instance, contextProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectAlrelioPref(instance, alrelioPrefProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectActivity(BaseFragment<B, D, C> instance, AppCompatActivity activity) {
    // Writes protected and package-private fields directly, which works because this class shares
    // BaseFragment's package.
    instance.activity = activity;
  }

  /**
   * The qualifier annotations on these methods match the ones on the target fields in
   * BaseFragment.
   */
  @BaseSdkApplicationContext
  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectAppContext(BaseFragment<B, D, C> instance, Context appContext) {
    instance.appContext = appContext;
  }

  @BaseSdkBaseActivityContext
  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectContext(BaseFragment<B, D, C> instance, Context context) {
    instance.context = context;
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectGlide(BaseFragment<B, D, C> instance, RequestManager glide) {
    instance.glide = glide;
  }

  @BaseSdkLoadingDialog
  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectLoadingDialog(BaseFragment<B, D, C> instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
      void injectAlrelioPref(BaseFragment<B, D, C> instance, AlrelioPref alrelioPref) {
    instance.alrelioPref = alrelioPref;
  }
}
