package app.di;

/**
 * Every get() asks the module again, and the module returns a new builder each time.
 */
public final class HttpClientBuilderFactory implements ue.e_2<mc.f_2> {
    private final SdkModule module;

    public HttpClientBuilderFactory(SdkModule module) {
        this.module = module;
    }

    public static HttpClientBuilderFactory create(SdkModule module) {
        return new HttpClientBuilderFactory(module);
    }

    public static mc.f_2 provideHttpClientBuilder(SdkModule instance) {
        return ue.h_2.e(instance.provideHttpClientBuilder());
    }

    @Override
    public mc.f_2 get() {
        return provideHttpClientBuilder(module);
    }
}
