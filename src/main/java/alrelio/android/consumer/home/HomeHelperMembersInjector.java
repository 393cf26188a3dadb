/*
 * Static setters that write HomeFragment's adapter, image loader and presenter fields directly, so
 * those fields must stay non-private and inside this package.
 */
package alrelio.android.consumer.home;

public final class HomeHelperMembersInjector {
  public static void injectAdapter(HomeFragment instance, ActionListAdapter adapter) {
    instance.homeAdapter = adapter;
  }

  public static void injectGlideManager(HomeFragment instance, com.bumptech.glide.RequestManager glideRequestManager) {
    instance.imageLoader = glideRequestManager;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

}
