/*
 * Assigns the fragment's injected fields from outside the class: one method sets the Glide request
 * manager and the other sets the presenter.
 */
package app.upgrade.variant;

import com.bumptech.glide.RequestManager;

public final class SelectVariantFragmentInjector {

  public static void injectRequestManager(
      SelectVariantFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(SelectVariantFragment instance, VariantPresenter presenter) {
    instance.presenter = presenter;
  }
}
