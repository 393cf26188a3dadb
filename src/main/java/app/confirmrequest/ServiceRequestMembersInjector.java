/*
 * Assigns the presenter and the Glide RequestManager directly to fields of a
 * ConfirmRequestFragment, so those fields must be visible from this package; each method sets
 * exactly one field.
 */
package app.confirmrequest;

import com.bumptech.glide.RequestManager;

public final class ServiceRequestMembersInjector {
  public static void injectPresenter(
      ConfirmRequestFragment instance, ServiceRequestPresenter presenter) {
    instance.requestPresenter = presenter;
  }

  public static void injectRequestManager(
      ConfirmRequestFragment instance, RequestManager requestManager) {
    instance.imageLoader = requestManager;
  }
}
