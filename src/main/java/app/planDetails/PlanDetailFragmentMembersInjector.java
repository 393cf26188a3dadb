package app.planDetails;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class PlanDetailFragmentMembersInjector implements b_2<PlanDetailFragment> {

  /**
   * Assigns the field directly, so requestManager must stay package-visible.
   */
  public static void injectRequestManager(PlanDetailFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
