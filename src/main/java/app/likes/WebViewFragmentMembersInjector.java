package app.likes;

import te.b_2;

public final class WebViewFragmentMembersInjector implements b_2<WebViewFragment> {
    /**
     * Writes the package-private presenter field, which is why the field is not private.
     */
    public static void injectPresenter(WebViewFragment instance, LikePostPresenter presenter) {
        instance.presenter29 = presenter;
    }
}
