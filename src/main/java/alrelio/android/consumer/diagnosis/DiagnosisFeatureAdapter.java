/*
 * Shows a list of diagnosis features as rows and keeps which ones the user has checked.
 * onBindViewHolder builds each row from the feature, the selectable flag and the showStatus flag.
 * The check box state comes from checkedFeatures, not from the view, so recycled rows show the
 * right state. A row tap is the only path that changes that set: onRowClick hands the box and
 * position to the listener, then stores whatever checked state the box is left in.
 */
package alrelio.android.consumer.diagnosis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.util.ConfigEventResolver;
import oneplus.consumer.android.R;

/**
 * The diagnosis features as rows: their (configured) names, a check box when the user picks them
 * (a custom run), and their status once they have run (the results screen).
 */
public class DiagnosisFeatureAdapter extends RecyclerView.Adapter<DiagnosisFeatureAdapter.FeatureViewHolder> {

    /**
     * The adapter reads the box's isChecked only after this call returns, so the state the
     * listener leaves on the box is what gets recorded for that feature.
     */
    public interface OnItemCheckListener {
        void onItemCheck(CheckBox box, int position);
    }

    /**
     * Fixed at construction; when false, check boxes are hidden and rows get no click listener at
     * all.
     */
    private final boolean selectable;
    private boolean showStatus;
    private ArrayList<DiagnosisFeature> features = new ArrayList<>();
    private OnItemCheckListener onItemCheckListener;
    /**
     * Matched by reference, so two features equal by equals still count as separate rows.
     * setFeatures does not clear this set, so a new list of new objects shows every box unchecked.
     */
    private final Set<DiagnosisFeature> checkedFeatures = Collections.newSetFromMap(new IdentityHashMap<>());

    public DiagnosisFeatureAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    public void setFeatures(ArrayList<DiagnosisFeature> features) {
        // A null list becomes an empty one. The caller's list is kept by reference, not copied.
        this.features = features != null ? features : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /** Rows show each feature's status (the results screen). */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
        notifyDataSetChanged();
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diagnosis_feature_select, parent, false));
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        DiagnosisFeature feature = features.get(position);
        // The configured display name wins; with no config event, or one without a display name,
        // the feature's own name is shown.
        String name = feature.getConfigEvent() != null && feature.getConfigEvent().getDisplayName() != null
                ? feature.getConfigEvent().getDisplayName() : feature.getName();
        holder.tvFeatureName.setText(name);
        holder.cbFeature.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The box never toggles itself, so a tap reaches the row's click listener, which keeps
        // checkedFeatures in step.
        holder.cbFeature.setClickable(false);
        holder.cbFeature.setChecked(checkedFeatures.contains(feature));
        // Set to null otherwise, so a reused holder cannot keep a handler from an earlier bind.
        holder.itemView.setOnClickListener(selectable && onItemCheckListener != null
                ? v -> onRowClick(holder) : null);
        if (showStatus) {
            holder.tvFeatureStatus.setVisibility(View.VISIBLE);
            holder.tvFeatureStatus.setText(ConfigEventResolver.getStatusText(feature.getStatus()));
            holder.tvFeatureStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    ConfigEventResolver.getStatusColor(feature.getStatus())));
        } else {
            holder.tvFeatureStatus.setVisibility(View.GONE);
        }
    }

    private void onRowClick(FeatureViewHolder holder) {
        // The position is read at click time rather than captured at bind, because rows can move
        // after binding.
        int pos = holder.getAdapterPosition();
        onItemCheckListener.onItemCheck(holder.cbFeature, pos);
        // The state is stored only for a position that is still valid and inside the current list.
        if (pos != RecyclerView.NO_POSITION && pos < features.size()) {
            if (holder.cbFeature.isChecked()) {
                checkedFeatures.add(features.get(pos));
            } else {
                checkedFeatures.remove(features.get(pos));
            }
        }
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbFeature;
        final TextView tvFeatureName;
        final TextView tvFeatureStatus;

        FeatureViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            cbFeature = itemView.findViewById(R.id.cbFeature);
            tvFeatureName = itemView.findViewById(R.id.tvFeatureName);
            tvFeatureStatus = itemView.findViewById(R.id.tvFeatureStatus);
        }
    }
}
