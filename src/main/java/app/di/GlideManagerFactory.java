/*
 * Dagger factory that builds a Glide RequestManager from GlideModule and takes the Context from an
 * injected provider each time get() runs.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class GlideManagerFactory implements dagger.internal.Factory<RequestManager> {
  private final GlideModule module;
  /**
   * Read in get() rather than in the constructor, so the Context is fetched only when a
   * RequestManager is needed.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public GlideManagerFactory(GlideModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GlideManagerFactory create(GlideModule module, javax.inject.Provider<Context> contextProvider) {
    return new GlideManagerFactory(module, contextProvider);
  }

  public static RequestManager provideGlideManager(GlideModule instance, Context context) {
    // Throws instead of returning null if the module yields no manager.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGlideManager(context));
  }

  @Override
  public RequestManager get() {
    return provideGlideManager(module, contextProvider.get());
  }
}
