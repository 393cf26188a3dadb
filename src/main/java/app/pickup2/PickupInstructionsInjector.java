package app.pickup2;

import com.bumptech.glide.RequestManager;

import inject.MembersInjector;

public final class PickupInstructionsInjector implements MembersInjector<PickupInstructionsFragment> {
    /**
     * Writes the field directly, so requestManager must stay package-visible.
     */
    public static void injectRequestManager(PickupInstructionsFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
