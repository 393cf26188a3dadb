package app.di;

/**
 * Returns the level that SdkModule.provideLogLevel gives, which is NONE.
 */
public final class LogLevelFactory implements ue.e_2<th.a_2.a_3> {
    private final SdkModule module;

    public LogLevelFactory(SdkModule module) {
        this.module = module;
    }

    public static LogLevelFactory create(SdkModule module) {
        return new LogLevelFactory(module);
    }

    public static th.a_2.a_3 provideLogLevel(SdkModule instance) {
        return ue.h_2.e(instance.provideLogLevel());
    }

    @Override
    public th.a_2.a_3 get() {
        return provideLogLevel(module);
    }
}
