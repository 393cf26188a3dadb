package app.di;

/**
 * The level is resolved from its provider on each get(), before the logger is built.
 */
public final class LoggerFactory implements ue.e_2<th.a_2> {
    private final SdkModule module;
    private final sf.a_2<th.a_2.a_3> levelProvider;

    public LoggerFactory(SdkModule module, sf.a_2<th.a_2.a_3> levelProvider) {
        this.module = module;
        this.levelProvider = levelProvider;
    }

    public static LoggerFactory create(SdkModule module, sf.a_2<th.a_2.a_3> levelProvider) {
        return new LoggerFactory(module, levelProvider);
    }

    public static th.a_2 provideLogger(SdkModule instance, th.a_2.a_3 level) {
        return ue.h_2.e(instance.provideLogger(level));
    }

    @Override
    public th.a_2 get() {
        return provideLogger(module, levelProvider.get());
    }
}
