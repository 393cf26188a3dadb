/*
 * A view holder type for PlanGroup items whose protected constructor passes null to
 * BaseViewHolder; it declares no fields.
 */
package alrelio.android.consumer.insurance.holders;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import alrelio.android.consumer.insurance.models.PlanGroup;

public class VH_PlanGroup extends BaseViewHolder<PlanGroup> {

    protected VH_PlanGroup() {
        super(null);
    }
}
