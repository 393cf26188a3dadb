package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import com.bumptech.glide.j_2;

import te.b_2;

public final class CoverageSelectionInjector implements b_2<CoverageSelectionActivity> {

    /**
     * Sets the package-private requestManager that createCoverageViewHolder gives to each row.
     */
    public static void injectRequestManager(CoverageSelectionActivity instance,
                                     j_2 requestManager) {
        instance.requestManager = requestManager;
    }
}
