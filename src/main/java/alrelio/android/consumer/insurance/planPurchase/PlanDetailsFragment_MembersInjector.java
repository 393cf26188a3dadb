/*
 * Assigns the image loader and the document presenter into the plan details fragment's
 * package-private fields, which its view setup uses without null checks.
 */
package alrelio.android.consumer.insurance.planPurchase;

import com.bumptech.glide.RequestManager;

import app.insurance.ui.PlanDocumentPresenter;

public final class PlanDetailsFragment_MembersInjector {
  public static void injectRequestManager(PlanDetailsFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPlanDetailsPresenter(PlanDetailsFragment instance,
      PlanDocumentPresenter planDetailsPresenter) {
    instance.planDetailsPresenter = planDetailsPresenter;
  }
}
