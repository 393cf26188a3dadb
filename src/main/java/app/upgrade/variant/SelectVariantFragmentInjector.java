package app.upgrade.variant;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Assigns the package-private fields of SelectVariantFragment. Both must be set before initView
 * uses presenter.
 */
public final class SelectVariantFragmentInjector
  implements b_2<SelectVariantFragment> {

  public static void injectRequestManager(
      SelectVariantFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(SelectVariantFragment instance, VariantPresenter presenter) {
    instance.presenter = presenter;
  }
}
