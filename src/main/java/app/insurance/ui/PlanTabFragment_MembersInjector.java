package app.insurance.ui;

import com.bumptech.glide.j_2;

import te.b_2;

public final class PlanTabFragment_MembersInjector implements b_2<PlanTabFragment> {

  /**
   * Writes the field directly, so requestManager must not become private in PlanTabFragment.
   */
  public static void injectRequestManager(PlanTabFragment instance,
      j_2 requestManager) {
    instance.requestManager = requestManager;
  }
}
