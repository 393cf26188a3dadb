/*
 * Dagger factory that exposes SdkModule's app.gson.GsonConverterFactory, which wraps a default
 * Gson, and null-checks the module's result.
 */
package app.di;


public final class JsonConverterFactory implements dagger.internal.Factory<app.gson.GsonConverterFactory> {
    private final SdkModule module;

    public JsonConverterFactory(SdkModule module) {
        this.module = module;
    }

    public static JsonConverterFactory create(SdkModule module) {
        return new JsonConverterFactory(module);
    }

    public static app.gson.GsonConverterFactory provideJsonConverter(SdkModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideJsonConverter());
    }

    @Override
    public app.gson.GsonConverterFactory get() {
        // Not cached: every get() calls provideJsonConverter, which builds a new Gson and a new
        // converter.
        return provideJsonConverter(module);
    }
}
