package app.insurance.ui;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class StandardPlanFragmentMembersInjector implements b_2<StandardPlanFragment> {
    /**
     * Assigns the field directly, so requestManager must stay non-private and in this package.
     */
    public static void injectRequestManager(StandardPlanFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
