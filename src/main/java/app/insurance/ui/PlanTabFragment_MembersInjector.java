/*
 * Sets the fragment's requestManager field directly, which is why that field is package-private
 * rather than private.
 */
package app.insurance.ui;

import com.bumptech.glide.RequestManager;

public final class PlanTabFragment_MembersInjector {

  public static void injectRequestManager(PlanTabFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
