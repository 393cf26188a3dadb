package app.di;

/**
 * Every get() calls provideThemeManager on the module again; nothing is cached here.
 */
public final class ThemeManagerFactory implements ue.e_2<vm.g_2> {
    private final SdkModule module;

    public ThemeManagerFactory(SdkModule module) {
        this.module = module;
    }

    public static ThemeManagerFactory create(SdkModule module) {
        return new ThemeManagerFactory(module);
    }

    public static vm.g_2 provideThemeManager(SdkModule instance) {
        return ue.h_2.e(instance.provideThemeManager());
    }

    @Override
    public vm.g_2 get() {
        return provideThemeManager(module);
    }
}
