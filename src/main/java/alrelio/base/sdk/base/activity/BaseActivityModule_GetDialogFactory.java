/*
 * Dagger factory that builds the bottom-sheet slot Dialog through BaseActivityModule.getDialog.
 * Each get reads an AlrelioPref from the provider and passes it, with the module, to the static
 * getDialog, which rejects a null result through checkNotNullFromProvides. Because the preference
 * is read at call time, the client name stored at that moment picks the dialog type.
 */
package alrelio.base.sdk.base.activity;

import android.app.Dialog;

import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetDialogFactory implements Factory<Dialog> {
  private final BaseActivityModule module;

  private final Provider<AlrelioPref> alrelioPrefProvider;

  public BaseActivityModule_GetDialogFactory(BaseActivityModule module,
      Provider<AlrelioPref> alrelioPrefProvider) {
    this.module = module;
    this.alrelioPrefProvider = alrelioPrefProvider;
  }

  @Override
  public Dialog get() {
    return getDialog(module, alrelioPrefProvider.get());
  }

  public static BaseActivityModule_GetDialogFactory create(BaseActivityModule module,
      Provider<AlrelioPref> alrelioPrefProvider) {
    return new BaseActivityModule_GetDialogFactory(module, alrelioPrefProvider);
  }

  public static Dialog getDialog(BaseActivityModule instance, AlrelioPref alrelioPref) {
    return Preconditions.checkNotNullFromProvides(instance.getDialog(alrelioPref));
  }
}
