/*
 * Lists ProductDetails entries as tappable plan rows in a RecyclerView. Each row is inflated from
 * item_plan_selection into a SelectPlanVH and filled at bind time from the list given to the
 * constructor. Every row passes taps to the shared listener together with its ProductDetails.
 * Unlike the claim-plan adapter, no row is disabled and no status is shown.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.ItemClickListener;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.base.sdk.util.WordUtils;

public class PlanSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Called with (view, plan) when any row is tapped.
     */
    private final ItemClickListener listener;
    private final ArrayList<ProductDetails> plans;
    private final Context context;

    public PlanSelectionAdapter(ArrayList<ProductDetails> plans, Context context, ItemClickListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlanHolder(parent, viewType);
    }

    /**
     * viewType is not used, so all rows share one layout.
     */
    public SelectPlanVH createPlanHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_selection, parent, false);
        return new SelectPlanVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createPlanHolder is the only source of holders.
        bindPlanHolder((SelectPlanVH) holder, position);
    }

    public void bindPlanHolder(SelectPlanVH holder, int position) {
        ProductDetails plan = plans.get(position);
        // A non-zero plan ID formats the header into repair_under; ID 0 shows the header
        // unchanged.
        if (plan.getPlanID() != 0)
            holder.tvPlanName.setText(String.format(context.getString(R.string.repair_under), plan.getPlanHeader()));
        else
            holder.tvPlanName.setText(plan.getPlanHeader());
        // The description is shown as HTML (WordUtils.fromHtml). A null or empty
        // description hides the field.
        if (!TextUtils.isEmpty(plan.getPlanDescription()))
            holder.tvPlanDescription.setText(WordUtils.fromHtml(plan.getPlanDescription()));
        else
            holder.tvPlanDescription.setVisibility(View.GONE);
        // The listener is set on every bind and replaces the one from the holder's previous row,
        // so a recycled row reports its current plan.
        holder.rlPlanContainer.setOnClickListener(v -> listener.onItemClick(v, plan));
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size.
        return plans.size();
    }

    /**
     * Its fields are package-level so the binding class can set each view.
     */
    class SelectPlanVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPlanName)
        TextView tvPlanName;
        @BindView(R.id.tvPlanDescription)
        TextView tvPlanDescription;
        @BindView(R.id.rlPlanContainer)
        RelativeLayout rlPlanContainer;

        public SelectPlanVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
