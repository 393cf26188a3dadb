/*
 * Sets the package-private requestManager of CoverageSelectionActivity from outside the class, so
 * each coverage row holder receives it.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import com.bumptech.glide.RequestManager;

public final class CoverageSelectionInjector {

    public static void injectRequestManager(CoverageSelectionActivity instance,
                                     RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
