package app.confirmrequest;

import com.bumptech.glide.j_2;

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
      ConfirmRequestFragment instance, j_2 requestManager) {
    instance.imageLoader = requestManager;
  }
}
