/*
 * Dagger factory that produces ReadDeviceUtils by passing the module and an AlrelioPref to
 * BaseActivityModule.getReadDeviceUtils, which calls ReadDeviceUtils.getInstance with the module's
 * activity. get pulls the preference from its provider on each call. The static getReadDeviceUtils
 * throws a NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package alrelio.base.sdk.base.activity;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_GetReadDeviceUtilsFactory implements Factory<ReadDeviceUtils> {
  private final BaseActivityModule module;

  private final Provider<AlrelioPref> alrelioPrefProvider;

  public BaseActivityModule_GetReadDeviceUtilsFactory(BaseActivityModule module,
      Provider<AlrelioPref> alrelioPrefProvider) {
    this.module = module;
    this.alrelioPrefProvider = alrelioPrefProvider;
  }

  @Override
  public ReadDeviceUtils get() {
    return getReadDeviceUtils(module, alrelioPrefProvider.get());
  }

  public static BaseActivityModule_GetReadDeviceUtilsFactory create(BaseActivityModule module,
      Provider<AlrelioPref> alrelioPrefProvider) {
    return new BaseActivityModule_GetReadDeviceUtilsFactory(module, alrelioPrefProvider);
  }

  public static ReadDeviceUtils getReadDeviceUtils(BaseActivityModule instance,
      AlrelioPref alrelioPref) {
    return Preconditions.checkNotNullFromProvides(instance.getReadDeviceUtils(alrelioPref));
  }
}
