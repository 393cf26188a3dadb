package app.insurance.ui;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class PlanTabFragment_MembersInjector implements b_2<PlanTabFragment> {

  /**
   * Writes the field directly, so requestManager must not become private in PlanTabFragment.
   */
  public static void injectRequestManager(PlanTabFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
