package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import com.bumptech.glide.RequestManager;

import te.b_2;

public final class CoverageSelectionInjector implements b_2<CoverageSelectionActivity> {

    /**
     * Sets the package-private requestManager that createCoverageViewHolder gives to each row.
     */
    public static void injectRequestManager(CoverageSelectionActivity instance,
                                     RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
