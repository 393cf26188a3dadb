/*
 * Dagger factory that yields the Context from an AppModule and rejects a null result.
 */
package app.di;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Context.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
