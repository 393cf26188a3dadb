/*
 * Shows a list of PlanDetail entries as claim-plan rows in a RecyclerView, and marks each row
 * selectable or greyed out from its status and repair counts. onCreateViewHolder inflates
 * item_claim_plan into a SelectPlanVH, whose views ButterKnife binds. onBindViewHolder fills that
 * holder from the plan at the given position. Every row shares the list, context and click
 * listener given at construction. A tap on an enabled row hands the view and its PlanDetail to the
 * listener.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.content.Context;
import androidx.core.content.ContextCompat;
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
import alrelio.android.consumer.insurance.models.PlanDetail;
import app.common.DateUtils2;

public class ClaimPlanSelecionAdapter extends RecyclerView.Adapter {

    /**
     * Called with (view, plan) for enabled rows only; disabled rows have their click listener
     * removed.
     */
    private final ItemClickListener listener;
    private final ArrayList<PlanDetail> plans;
    private final Context context;

    public ClaimPlanSelecionAdapter(ArrayList<PlanDetail> plans, Context context, ItemClickListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlanHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public SelectPlanVH createPlanHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_claim_plan, parent, false);
        return new SelectPlanVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SelectPlanVH.
        bindPlanHolder((SelectPlanVH) holder, position);
    }

    public void bindPlanHolder(SelectPlanVH holder, int position) {
        PlanDetail plan = plans.get(position);
        // Status 1, -2 or 0 always enables the row. Status 2 enables it only while repairs remain
        // and the plan type is exactly "Protect": 3 allowed and 3 used gives a grey, unclickable
        // row, while 3 allowed and 2 used on a "Protect" plan gives a white, clickable one. Every
        // other status disables the row.
        if (plan.getStatus() == 1
                || plan.getStatus() == -2
                || plan.getStatus() == 0
                || (plan.getStatus() == 2
                && plan.getNoOfRepairsAllowed() > plan.getNoOfRepairsUsed() /*Still eligible for repairs*/
                && plan.getPlanType().equals("Protect")/*Protect plan type*/)) {

            holder.rlPlanContainer.setOnClickListener(v -> listener.onItemClick(v, plan));
            holder.rlPlanContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            // Holders are recycled, so the listener is cleared to stop a holder last bound to an
            // enabled row from keeping its old click target.
            holder.rlPlanContainer.setOnClickListener(null);
            holder.rlPlanContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_color));
        }

        // A non-zero plan ID puts the header into the repair_under format string; ID 0 shows the
        // header as it is.
        if (plan.getPlanID() != 0) {
            holder.tvPlanName.setText(String.format(context.getString(R.string.repair_under), plan.getPlanHeader()));
        } else
            holder.tvPlanName.setText(plan.getPlanHeader());

        // Statuses 1 and 2 show the validity date in green, formatted "dd MMM yyyy" by DateUtils2.
        // Statuses 0 and -2 show the plan_not_active string in red, and -7 shows
        // plan_not_eligible_for_claim in red.
        if (plan.getStatus() == 1 || plan.getStatus() == 2) {
            holder.tvPlanStatus.setText(context.getString(R.string.valid_till, DateUtils2.formatDate(plan.getValidityDate(), "dd MMM yyyy", context)));
            holder.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.alrelioGreen));
        } else if (plan.getStatus() == 0 || plan.getStatus() == -2) {
            holder.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tvPlanStatus.setText(context.getString(R.string.plan_not_active));
        } else if (plan.getStatus() == -7) {
            holder.tvPlanStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tvPlanStatus.setText(context.getString(R.string.plan_not_eligible_for_claim));
        }

        // Each optional text is shown only when it is non-empty. It is set back to VISIBLE so that
        // a recycled holder hidden for an earlier row shows it again.
        if (!TextUtils.isEmpty(plan.getPlanDescription())) {
            holder.tvPlanDescription.setText(plan.getPlanDescription());
            holder.tvPlanDescription.setVisibility(View.VISIBLE);
        } else
            holder.tvPlanDescription.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(plan.getPlanDisplayInformation())) {
            holder.tvDescription.setText(plan.getPlanDisplayInformation());
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else
            holder.tvDescription.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed in, read each time it is asked for.
        return plans.size();
    }

    /**
     * Its fields are package-visible so the binding class can assign and clear each view.
     */
    class SelectPlanVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPlanName)
        TextView tvPlanName;
        @BindView(R.id.tvPlanDescription)
        TextView tvPlanDescription;
        @BindView(R.id.tvPlanStatus)
        TextView tvPlanStatus;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.rlPlanContainer)
        RelativeLayout rlPlanContainer;

        public SelectPlanVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
