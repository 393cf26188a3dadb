/*
 * Binds each PlanDetail in the list to an inflated item_plan_option row. The row shows the plan's
 * header, or its name when the header is empty. The description line is hidden when there is no
 * description. The image is loaded through Glide only when a request manager and an image URL are
 * both present. A tap on the row reports that plan and its position at tap time to the listener.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.insurance.models.PlanDetail;

/** The plans a code or device is eligible for, one row each (name, description, image); a tap picks one. */
public class PlanDetailAdapter extends RecyclerView.Adapter<PlanDetailAdapter.PlanHolder> {

    /** Hears which plan was tapped. */
    public interface OnPlanClickListener {
        /**
         * item is the PlanDetail bound to the tapped row. position is the adapter position read
         * when the tap happens, which is RecyclerView.NO_POSITION (-1) if the row is no longer in
         * the adapter.
         */
        void onPlanClicked(View view, Object item, int position);
    }

    /**
     * Held as given, not copied. It may be null, in which case getItemCount reports 0 rows.
     */
    private final List<PlanDetail> plans;
    private final Context context;
    private final OnPlanClickListener listener;
    private final RequestManager requestManager;

    public PlanDetailAdapter(List<PlanDetail> plans, Context context, OnPlanClickListener listener,
                             RequestManager requestManager) {
        this.plans = plans;
        this.context = context;
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(R.layout.item_plan_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        PlanDetail plan = plans.get(position);
        // The header wins whenever it is non-empty. For example, header "" and name "Gold" shows
        // "Gold", while header "Gold Plus" and name "Gold" shows "Gold Plus".
        String name = !TextUtils.isEmpty(plan.getPlanHeader()) ? plan.getPlanHeader() : plan.getPlanName();
        holder.name.setText(name);
        holder.description.setText(plan.getPlanDescription());
        holder.description.setVisibility(TextUtils.isEmpty(plan.getPlanDescription()) ? View.GONE : View.VISIBLE);
        // The load is skipped with no request manager, so an adapter built with null still binds
        // the text fields.
        if (requestManager != null && !TextUtils.isEmpty(plan.getPlanImage())) {
            requestManager.load(plan.getPlanImage()).into(holder.image);
        }
        // The lambda captures the bound plan but reads the position from the holder at click time,
        // because rows can move after binding. A null listener makes the tap a no-op.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onPlanClicked(v, plan, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    static final class PlanHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;
        final ImageView image;

        PlanHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvPlanName);
            description = itemView.findViewById(R.id.tvPlanDescription);
            image = itemView.findViewById(R.id.ivPlanImage);
        }
    }
}
