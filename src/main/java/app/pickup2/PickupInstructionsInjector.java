package app.pickup2;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class PickupInstructionsInjector implements b_2<PickupInstructionsFragment> {
    /**
     * Writes the field directly, so requestManager must stay package-visible.
     */
    public static void injectRequestManager(PickupInstructionsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
