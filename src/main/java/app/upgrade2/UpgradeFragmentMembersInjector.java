/*
 * Static setters that put an injected RequestManager and UpgradePresenter into a
 * ChooseUpgradeFragment's package-visible fields.
 */
package app.upgrade2;

import com.bumptech.glide.RequestManager;

public final class UpgradeFragmentMembersInjector {


  public static void injectRequestManager(ChooseUpgradeFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(ChooseUpgradeFragment instance,
      UpgradePresenter presenter) {
    instance.presenter = presenter;
  }
}
