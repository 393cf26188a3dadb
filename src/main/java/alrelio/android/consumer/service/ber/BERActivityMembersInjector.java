/*
 * Assigns BERActivity's package-private presenter field directly, with one assignment per call.
 */
package alrelio.android.consumer.service.ber;

import app.ber.presenter.BerPresenter;

public final class BERActivityMembersInjector {
  public static void injectPresenter(BERActivity instance, BerPresenter presenter) {
    instance.presenter = presenter;
  }
}
