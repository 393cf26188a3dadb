/*
 * Assigns the given Glide RequestManager to the fragment's package-private requestManager field,
 * which its row holders use.
 */
package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

public final class SelectPlanFragmentInjector {
  public static void injectRequestManager(SelectPlanFragment selectPlanFragment,
      RequestManager requestManager) {
    selectPlanFragment.requestManager = requestManager;
  }
}
