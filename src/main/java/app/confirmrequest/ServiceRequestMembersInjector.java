package app.confirmrequest;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Writes straight into ConfirmRequestFragment fields, so those fields must stay reachable from
 * this package.
 */
public final class ServiceRequestMembersInjector implements b_2<ConfirmRequestFragment> {
  public static void injectPresenter(
      ConfirmRequestFragment instance, ServiceRequestPresenter presenter) {
    instance.requestPresenter = presenter;
  }

  public static void injectRequestManager(
      ConfirmRequestFragment instance, RequestManager requestManager) {
    instance.imageLoader = requestManager;
  }
}
