package app.insurance.ui;

import com.bumptech.glide.j_2;

import te.b_2;

public final class StandardPlanFragmentMembersInjector implements b_2<StandardPlanFragment> {
    /**
     * Assigns the field directly, so requestManager must stay non-private and in this package.
     */
    public static void injectRequestManager(StandardPlanFragment instance, j_2 requestManager) {
        instance.requestManager = requestManager;
    }
}
