/*
 * A view holder type for PlanDetail items whose protected constructor passes null to
 * BaseViewHolder.
 */
package alrelio.android.consumer.insurance.holders;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import alrelio.android.consumer.insurance.models.PlanDetail;

public class VH_Plan extends BaseViewHolder<PlanDetail> {

    protected VH_Plan() {
        super(null);
    }
}
