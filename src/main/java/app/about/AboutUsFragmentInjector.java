package app.about;

import com.bumptech.glide.RequestManager;

import inject.MembersInjector;

/**
 * Writes the field directly, so requestManager must stay package-visible.
 */
public final class AboutUsFragmentInjector implements MembersInjector<AboutUsFragment> {
    public static void injectRequestManager(AboutUsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
