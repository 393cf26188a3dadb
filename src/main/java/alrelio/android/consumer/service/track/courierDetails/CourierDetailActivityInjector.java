/*
 * Assigns the Glide request manager and the presenter into the activity's package-private fields;
 * initView calls the presenter, so it must be set first.
 */
package alrelio.android.consumer.service.track.courierDetails;

import com.bumptech.glide.RequestManager;

public final class CourierDetailActivityInjector {
  public static void injectSetRequestManager(CourierDetailActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSetPresenter(CourierDetailActivity instance, CourierDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
