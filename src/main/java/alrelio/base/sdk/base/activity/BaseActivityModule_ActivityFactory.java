/*
 * Dagger factory that exposes BaseActivityModule.activity as a Provider of AppCompatActivity. get
 * delegates to the static activity method, where checkNotNullFromProvides turns a null module
 * result into a NullPointerException. The component wraps the factory returned by create in its
 * activityProvider.
 */
package alrelio.base.sdk.base.activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return activity(module);
  }

  public static AppCompatActivity activity(BaseActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity());
  }

  public static BaseActivityModule_ActivityFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ActivityFactory(module);
  }
}
