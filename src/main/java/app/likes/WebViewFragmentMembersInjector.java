/*
 * Assigns the like presenter directly to the fragment's package-private field.
 */
package app.likes;

public final class WebViewFragmentMembersInjector {
    public static void injectPresenter(WebViewFragment instance, LikePostPresenter presenter) {
        instance.presenter29 = presenter;
    }
}
