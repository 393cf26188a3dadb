/*
 * Static setters that fill HomeFragment2's package-visible adapter, Glide manager and presenter
 * fields. They must run before onViewCreated, because initView reads all three.
 */
package alrelio.android.consumer.home;

import app.home.HomePresenter;

public final class HomeFragmentMembersInjector {
  public static void injectAdapter(HomeFragment2 instance, ActionListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGlideManager(HomeFragment2 instance, com.bumptech.glide.RequestManager glideRequestManager) {
    instance.glideRequestManager = glideRequestManager;
  }

  public static void injectPresenter(HomeFragment2 instance, HomePresenter presenter) {
    instance.presenter23 = presenter;
  }

}
