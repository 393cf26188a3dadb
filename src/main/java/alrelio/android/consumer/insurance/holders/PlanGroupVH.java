/*
 * Fills one list row from a plan group, showing it through the group's first plan detail: a
 * thumbnail loaded by Picasso, the header and the HTML description. The select checkbox is
 * unchecked on every bind, and a click on it goes to the shared item listener together with the
 * whole group, so selection is tracked by the listener, not by the row.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import oneplus.consumer.android.R;
import oneplus.consumer.android.R2;

import alrelio.android.consumer.base.adapter.BaseViewHolder;
import alrelio.android.consumer.base.adapter.ItemClickListener;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.util.WordUtils;

public class PlanGroupVH extends BaseViewHolder<PlanGroup> {
    @BindView(R2.id.tvPlanName)TextView tvPlanName;
    @BindView(R2.id.tvPlanDescription)TextView tvPlanDescription;
    @BindView(R2.id.ivPlan)ImageView ivPlan;
    @BindView(R2.id.cbPlanSelect)CheckBox cbPlanSelect;
    @BindView(R2.id.llPlanHolder) LinearLayout llPlanHolder;



    private final Picasso imageLoader;
    private final ItemClickListener itemListener;

    public PlanGroupVH(View itemView, final ItemClickListener itemListener, Picasso imageLoader) {
        super(itemView, itemListener);
        this.itemListener=itemListener;
        this.imageLoader=imageLoader;
    }

    @Override
    public void bind(PlanGroup planGroup) {
        // Only the first plan detail of the group is shown; an empty list throws
        // IndexOutOfBoundsException here, before any view is set.
        PlanDetail plan=planGroup.getPlanObject().get(0);
        // Set on every bind, so a reused row is shown whatever visibility it had before.
        llPlanHolder.setVisibility(View.VISIBLE);

        // The loading animation is shown in ivPlan until Picasso has the thumbnail.
        imageLoader.load(plan.getGroupThumbNailImage())
                .placeholder(R.drawable.loading_animation)
                .into(ivPlan);
        tvPlanName.setText(plan.getPlanHeader());
        tvPlanDescription.setText(WordUtils.fromHtml(plan.getPlanDescription()));

        // The lambda captures this planGroup, so the row reports the group it was last bound to.
        View.OnClickListener onClickListener=(v)-> itemListener.onItemClick(v,planGroup);

        // Reset on every bind so a reused row does not keep the previous item's tick.
        cbPlanSelect.setChecked(false);
        cbPlanSelect.setOnClickListener(onClickListener);
    }
}
