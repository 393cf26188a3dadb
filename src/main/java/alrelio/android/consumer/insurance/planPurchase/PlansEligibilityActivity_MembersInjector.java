/*
 * Static setters that place an image loader, an eligibility presenter and device utilities into a
 * PlansEligibilityActivity. Each one assigns one field directly, which works because they share
 * its package.
 */
package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

import app.insurance.ui.PurchaseEligibilityPresenter;

import alrelio.base.sdk.util.ReadDeviceUtils;

public final class PlansEligibilityActivity_MembersInjector {
  public static void injectImageLoader(PlansEligibilityActivity instance,
      RequestManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(PlansEligibilityActivity instance,
      PurchaseEligibilityPresenter presenter) {
    // The presenter is stored in the field named purchasePresenter.
    instance.purchasePresenter = presenter;
  }

  public static void injectDeviceUtils(PlansEligibilityActivity instance,
      ReadDeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
