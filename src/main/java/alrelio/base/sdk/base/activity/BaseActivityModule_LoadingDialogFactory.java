/*
 * Dagger factory that builds the loading Dialog by calling BaseActivityModule.loadingDialog with
 * an activity taken from its provider. The module method creates a new Dialog each time, so every
 * get yields a distinct dialog. The static loadingDialog adds a null check through
 * checkNotNullFromProvides.
 */
package alrelio.base.sdk.base.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_LoadingDialogFactory implements Factory<Dialog> {
  private final BaseActivityModule module;

  /**
   * Despite its name, this provider holds AppCompatActivity values; create receives it as
   * activityProvider.
   */
  private final Provider<AppCompatActivity> contextProvider;

  public BaseActivityModule_LoadingDialogFactory(BaseActivityModule module,
      Provider<AppCompatActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Dialog get() {
    return loadingDialog(module, contextProvider.get());
  }

  public static BaseActivityModule_LoadingDialogFactory create(BaseActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new BaseActivityModule_LoadingDialogFactory(module, activityProvider);
  }

  public static Dialog loadingDialog(BaseActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.loadingDialog(activity));
  }
}
