package app.enrollment;

import te.b_2;

/**
 * Assigns the package-private fields directly, so presenter and requestManager must not become
 * private.
 */
public final class RaiseRequestResponseFragmentInjector implements b_2<RaiseRequestResponseFragment> {
    public static void injectRequestManager(
            RaiseRequestResponseFragment instance, com.bumptech.glide.RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(
            RaiseRequestResponseFragment instance, RaiseRequestResponsePresenter presenter) {
        instance.presenter = presenter;
    }
}
