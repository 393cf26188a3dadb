/*
 * Sets ClaimPlanSelectionActivity's package-private planPresenter and requestManager from outside
 * the class; both must be set before initView loads plans or getViewHolder builds product rows.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import com.bumptech.glide.RequestManager;

import planlist.PlanListPresenter;

public final class ClaimPlanSelectionInjector {

    public static void injectPlanPresenter(ClaimPlanSelectionActivity instance,
                                    PlanListPresenter planPresenter) {
        instance.planPresenter = planPresenter;
    }

    public static void injectRequestManager(ClaimPlanSelectionActivity instance,
                                     RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
