/*
 * Writes the fragment's Glide request manager and presenter straight into its package-private
 * fields, one static method per field, for the dependency injector to call.
 */
package app.enrollment;

public final class RaiseRequestResponseFragmentInjector {
    public static void injectRequestManager(
            RaiseRequestResponseFragment instance, com.bumptech.glide.RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(
            RaiseRequestResponseFragment instance, RaiseRequestResponsePresenter presenter) {
        instance.presenter = presenter;
    }
}
