package alrelio.android.consumer.service.track.courierDetails;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Setter-style field injection; it works because the target fields are package-private and this
 * class is in the same package.
 */
public final class CourierDetailActivityInjector implements b_2<CourierDetailActivity> {
  public static void injectSetRequestManager(CourierDetailActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSetPresenter(CourierDetailActivity instance, CourierDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
