/*
 * Assigns PickupInstructionsFragment's Glide RequestManager field directly, bypassing the
 * component's inject method.
 */
package app.pickup2;

import com.bumptech.glide.RequestManager;

public final class PickupInstructionsInjector {
    public static void injectRequestManager(PickupInstructionsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
