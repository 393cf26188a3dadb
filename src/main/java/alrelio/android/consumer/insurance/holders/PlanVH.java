/*
 * Fills one list row from a single plan detail: plan image loaded by Picasso, HTML display name
 * and a price label. The select checkbox is unchecked on every bind, and a click on it sends the
 * view and the plan to the shared item listener.
 */
package alrelio.android.consumer.insurance.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import java.util.Locale;

import oneplus.consumer.android.R;
import oneplus.consumer.android.R2;

import alrelio.android.consumer.base.adapter.BaseViewHolder;
import alrelio.android.consumer.base.adapter.ItemClickListener;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.base.sdk.util.WordUtils;

public class PlanVH extends BaseViewHolder<PlanDetail> {
    @BindView(R2.id.tvPlanName)TextView tvPlanName;
    @BindView(R2.id.tvPlanPrice)TextView tvPlanPrice;
    @BindView(R2.id.ivPlan)ImageView ivPlan;
    @BindView(R2.id.cbPlanSelect)CheckBox cbPlanSelect;
    @BindView(R2.id.rlPlanHolder)RelativeLayout rlPlanHolder;

    private final Picasso imageLoader;
    private final ItemClickListener itemListener;

    public PlanVH(View itemView, final ItemClickListener itemListener, Picasso imageLoader) {
        super(itemView, itemListener);
        this.itemListener=itemListener;
        this.imageLoader=imageLoader;
    }

    @Override
    public void bind(PlanDetail plan) {
        // Set on every bind, so a reused row is shown whatever visibility it had before.
        rlPlanHolder.setVisibility(View.VISIBLE);
        // The loading animation shows until the plan image has loaded.
        imageLoader.load(plan.getPlanImage())
                .placeholder(R.drawable.loading_animation)
                .into(ivPlan);
        tvPlanName.setText(WordUtils.fromHtml(plan.getAlternatePlanDisplayName()));
        // %d needs an integer price, so a price of 499 reads "Rs. 499"; Locale.ENGLISH keeps ASCII
        // digits whatever the device locale.
        tvPlanPrice.setText(String.format(Locale.ENGLISH,"Rs. %d",plan.getPlanPrice()));

        cbPlanSelect.setChecked(false);
        // The lambda captures this plan, so the row reports the plan it was last bound to.
        View.OnClickListener onClickListener=(v)-> itemListener.onItemClick(v,plan);
        cbPlanSelect.setOnClickListener(onClickListener);
    }
}
