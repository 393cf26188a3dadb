/*
 * Assigns AboutUsFragment's Glide RequestManager field directly, bypassing the component.
 */
package app.about;

import com.bumptech.glide.RequestManager;

public final class AboutUsFragmentInjector {
    public static void injectRequestManager(AboutUsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
