/*
 * Static setters that place an image loader, an eligible-plans presenter and device utilities into
 * a PurchaseSuccessfulActivity. Each one assigns one field directly, which works because they
 * share its package.
 */
package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

import app.insurance.ui.EligiblePlansPresenter;

import alrelio.base.sdk.util.ReadDeviceUtils;

public final class PurchaseSuccessfulActivity_MembersInjector {
  public static void injectRequestManager(PurchaseSuccessfulActivity instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPresenter(PurchaseSuccessfulActivity instance,
      EligiblePlansPresenter presenter) {
    // Each call overwrites any value the field already held.
    instance.presenter = presenter;
  }

  public static void injectDeviceUtils(PurchaseSuccessfulActivity instance,
      ReadDeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
