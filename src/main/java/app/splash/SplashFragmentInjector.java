/*
 * Fills SplashFragment's glideManager and presenter fields from outside the class; onViewCreated
 * uses both of them.
 */
package app.splash;

import com.bumptech.glide.RequestManager;

public final class SplashFragmentInjector {

    public static void injectGlideManager(SplashFragment instance, RequestManager glideManager) {
        instance.glideManager = glideManager;
    }

    public static void injectPresenter(SplashFragment instance, SplashPresenter splashPresenter) {
        instance.presenter = splashPresenter;
    }
}
