/*
 * Dagger factory that exposes BaseActivityModule.activityContext as a Provider of Context. get
 * delegates to the static activityContext, where Dagger's checkNotNullFromProvides throws a
 * NullPointerException if the module returns null. The component calls that static method
 * directly.
 */
package alrelio.base.sdk.base.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ActivityContextFactory implements Factory<Context> {
  private final BaseActivityModule module;

  public BaseActivityModule_ActivityContextFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return activityContext(module);
  }

  public static Context activityContext(BaseActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityContext());
  }

  public static BaseActivityModule_ActivityContextFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ActivityContextFactory(module);
  }
}
