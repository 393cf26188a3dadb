/*
 * Static setters that fill FendaVikFragment's Glide and presenter fields. The fields are
 * package-private, so this class must share the fragment's package.
 */
package app.fendavik;

import com.bumptech.glide.RequestManager;

public final class FendaVikMembersInjector {

    public static void injectGlide(FendaVikFragment instance, RequestManager glideRequests) {
        instance.glideRequests = glideRequests;
    }

    public static void injectPresenter(FendaVikFragment instance, FendaVikPresenter presenter) {
        instance.presenter4 = presenter;
    }
}
