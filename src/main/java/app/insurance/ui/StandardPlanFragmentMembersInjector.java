/*
 * Assigns the Glide RequestManager to StandardPlanFragment's package-private field, which its row
 * view holders use to load images.
 */
package app.insurance.ui;

import com.bumptech.glide.RequestManager;

public final class StandardPlanFragmentMembersInjector {
    public static void injectRequestManager(StandardPlanFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
