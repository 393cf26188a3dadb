package app.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Context is taken from the provider on each get() and then passed to GlideModule.
 */
public final class GlideManagerFactory implements ue.e_2<RequestManager> {
  private final GlideModule module;
  private final sf.a_2<Context> contextProvider;

  public GlideManagerFactory(GlideModule module, sf.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GlideManagerFactory create(GlideModule module, sf.a_2<Context> contextProvider) {
    return new GlideManagerFactory(module, contextProvider);
  }

  public static RequestManager provideGlideManager(GlideModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGlideManager(context));
  }

  @Override
  public RequestManager get() {
    return provideGlideManager(module, contextProvider.get());
  }
}
