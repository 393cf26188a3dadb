package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class SelectPlanFragmentInjector implements b_2<SelectPlanFragment> {
  /**
   * Writes the field directly, so requestManager must not become private.
   */
  public static void injectRequestManager(SelectPlanFragment selectPlanFragment,
      RequestManager requestManager) {
    selectPlanFragment.requestManager = requestManager;
  }
}
