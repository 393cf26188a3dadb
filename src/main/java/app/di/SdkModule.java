package app.di;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;

import app.res.ids.SdkStrings;

/**
 * Supplies SDK-wide objects. Each method here builds a new instance on every call.
 */
public class SdkModule {
    @BaseSdkApplicationScope
    gh.g_2 provideSdkConfig(@BaseSdkApplicationContext Context context) {
        // Two pattern/hash pairs come from string resources: the primary host first, then the
        // backup.
        return new gh.g_2.a_2()
                .a(context.getString(SdkStrings.pinHostPattern),
                        context.getString(SdkStrings.pinHostHash))
                .a(context.getString(SdkStrings.pinBackupHostPattern),
                        context.getString(SdkStrings.pinBackupHostHash))
                .b();
    }


    @BaseSdkApplicationScope
    th.a_2 provideLogger(th.a_2.a_3 level) {
        th.a_2 logger = new th.a_2();
        logger.b(level);
        return logger;
    }

    @BaseSdkApplicationScope
    wm.a_2 provideJsonConverter() {
        return wm.a_2.f(new mc.g_2().b());
    }

    @BaseSdkApplicationScope
    public mc.f_2 provideHttpClientBuilder() {
        return new mc.f_2();
    }

    @BaseSdkApplicationScope
    th.a_2.a_3 provideLogLevel() {
        return th.a_2.a_3.NONE;
    }

    @BaseSdkApplicationScope
    vm.g_2 provideThemeManager() {
        return vm.g_2.d();
    }
}
