/*
 * Dagger factory that exposes BaseViewModule.getBaseViewModule as a Provider of BaseViewModule, so
 * the module object itself becomes injectable. get forwards to the static method, which rejects a
 * null result through checkNotNullFromProvides.
 */
package alrelio.base.sdk.base.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModule_GetBaseViewModuleFactory implements Factory<BaseViewModule> {
  private final BaseViewModule module;

  public BaseViewModule_GetBaseViewModuleFactory(BaseViewModule module) {
    this.module = module;
  }

  @Override
  public BaseViewModule get() {
    return getBaseViewModule(module);
  }

  public static BaseViewModule_GetBaseViewModuleFactory create(BaseViewModule module) {
    return new BaseViewModule_GetBaseViewModuleFactory(module);
  }

  public static BaseViewModule getBaseViewModule(BaseViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseViewModule());
  }
}
