/*
 * Fills the injectable fields of BaseActivity from six providers under Dagger's MembersInjector
 * contract. injectMembers pulls one value from each provider and hands it to a static inject
 * method, in this order: loading dialog, activity context, application context, bottom-sheet
 * dialog, AlrelioPref, Glide RequestManager. Each static method assigns the field directly, so
 * those fields must stay visible to this package. The qualifier annotations on the methods record
 * which binding each slot expects.
 */
package alrelio.base.sdk.base.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestManager;

import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector<B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> implements
    MembersInjector<BaseActivity<B, D, C>> {
  /**
   * Two Dialog providers and two Context providers share a type, and only their position in the
   * constructor and in create tells them apart. Swapping those arguments still compiles but puts
   * the loading dialog into dialog, or the application context into context.
   */
  private final Provider<Dialog> loadingDialogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<AlrelioPref> alrelioPrefProvider;

  private final Provider<RequestManager> glideProvider;

  public BaseActivity_MembersInjector(Provider<Dialog> loadingDialogProvider, Provider<Context> contextProvider,
      Provider<Context> appContextProvider, Provider<Dialog> dialogProvider,
      Provider<AlrelioPref> alrelioPrefProvider, Provider<RequestManager> glideProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
    this.dialogProvider = dialogProvider;
    this.alrelioPrefProvider = alrelioPrefProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public void injectMembers(BaseActivity<B, D, C> instance) {
    // Each provider is asked once per injectMembers call, so injecting the same activity twice
    // replaces every field with whatever the providers return at that moment.
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectAlrelioPref(instance, alrelioPrefProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> MembersInjector<BaseActivity<B, D, C>> create(
      Provider<Dialog> loadingDialogProvider, Provider<Context> contextProvider,
      Provider<Context> appContextProvider, Provider<Dialog> dialogProvider,
      Provider<AlrelioPref> alrelioPrefProvider, Provider<RequestManager> glideProvider) {
    return new BaseActivity_MembersInjector<B, D, C>(loadingDialogProvider, contextProvider, appContextProvider, dialogProvider,
        alrelioPrefProvider, glideProvider);
  }

  /**
   * Static, so a component can set a single field with a value it already holds without building
   * the whole injector.
   */
  @BaseSdkApplicationContext public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectAppContext(
      BaseActivity<B, D, C> instance, Context appContext) {
    instance.appContext = appContext;
  }

  @BaseSdkBaseActivityContext public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectContext(
      BaseActivity<B, D, C> instance, Context context) {
    instance.context = context;
  }

  @BaseSdkBottomSheetDialog public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectDialog(
      BaseActivity<B, D, C> instance, Dialog dialog) {
    instance.dialog = dialog;
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectGlide(
      BaseActivity<B, D, C> instance, RequestManager glide) {
    instance.glide = glide;
  }

  @BaseSdkLoadingDialog public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectLoadingDialog(
      BaseActivity<B, D, C> instance, Dialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static <B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> void injectAlrelioPref(
      BaseActivity<B, D, C> instance, AlrelioPref alrelioPref) {
    instance.alrelioPref = alrelioPref;
  }
}
