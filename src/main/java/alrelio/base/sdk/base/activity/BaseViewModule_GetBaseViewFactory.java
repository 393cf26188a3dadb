/*
 * Dagger factory that exposes BaseViewModule.getBaseView as a Provider of BaseView. get forwards
 * to the static getBaseView, which turns a null result from the module into a NullPointerException
 * through checkNotNullFromProvides.
 */
package alrelio.base.sdk.base.activity;

import alrelio.base.sdk.base.contract.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModule_GetBaseViewFactory implements Factory<BaseView> {
  private final BaseViewModule module;

  public BaseViewModule_GetBaseViewFactory(BaseViewModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return getBaseView(module);
  }

  public static BaseViewModule_GetBaseViewFactory create(BaseViewModule module) {
    return new BaseViewModule_GetBaseViewFactory(module);
  }

  public static BaseView getBaseView(BaseViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseView());
  }
}
