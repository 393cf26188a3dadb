package app.about;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Writes the field directly, so requestManager must stay package-visible.
 */
public final class AboutUsFragmentInjector implements b_2<AboutUsFragment> {
    public static void injectRequestManager(AboutUsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
