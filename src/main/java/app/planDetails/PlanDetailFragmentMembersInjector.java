/*
 * Assigns the given Glide RequestManager directly to the fragment's package-private requestManager
 * field.
 */
package app.planDetails;

import com.bumptech.glide.RequestManager;

public final class PlanDetailFragmentMembersInjector {

  public static void injectRequestManager(PlanDetailFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
