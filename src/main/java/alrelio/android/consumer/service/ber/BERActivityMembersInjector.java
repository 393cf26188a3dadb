package alrelio.android.consumer.service.ber;

import app.ber.presenter.BerPresenter;

import te.b_2;

/**
 * Sets BERActivity.presenter directly, so that field must not be made private.
 */
public final class BERActivityMembersInjector  implements b_2<BERActivity> {
  public static void injectPresenter(BERActivity instance, BerPresenter presenter) {
    instance.presenter = presenter;
  }
}
