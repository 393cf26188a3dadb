package appbase;

import android.content.Context;

/**
 * Prepares the installed app's code once the base context is attached, before onCreate: the step
 * multidex builds need before API 21. Every supported version (minSdk 24) loads all of the app's
 * dex files itself, so there is nothing left to install.
 */
public final class AppInstaller {
    private AppInstaller() {
    }

    public static void install(Context context) {
        // The runtime loaded every dex file already (API 21 and later).
    }
}
