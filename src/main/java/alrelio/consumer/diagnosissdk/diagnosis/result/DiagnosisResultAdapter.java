/*
 * Shows the groups of a finished diagnosis run in a RecyclerView, one item per group. Each holder
 * wraps an empty vertical LinearLayout built in code. Binding clears that layout and refills it
 * with a title line and one line per feature. Each feature's line is a localized string chosen by
 * its status code, with the feature's label formatted into it.
 */
package alrelio.consumer.diagnosissdk.diagnosis.result;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oneplus.consumer.android.R;

import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisGroup;

/**
 * One row per group of the run: the group's name and, under it, each feature with its verdict.
 */
class DiagnosisResultAdapter extends RecyclerView.Adapter<DiagnosisResultAdapter.GroupHolder> {
    private final List<DiagnosisGroup> groups;
    private final DiagnosisFeatureParameter featureParameter;

    DiagnosisResultAdapter(List<DiagnosisGroup> groups, DiagnosisFeatureParameter featureParameter) {
        this.groups = groups;
        this.featureParameter = featureParameter;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Uses RecyclerView.LayoutParams because the item root sits directly in the RecyclerView;
        // the item takes the full width, and its height grows with the number of feature rows.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        DiagnosisGroup group = groups.get(position);
        LinearLayout layout = holder.layout;
        // A recycled holder still carries the previous group's rows; without this call they would
        // stack up above the new ones.
        layout.removeAllViews();
        TextView title = new TextView(layout.getContext());
        title.setText(group.getGroupName());
        layout.addView(title);
        for (DiagnosisFeature feature : group.getFeatures()) {
            TextView row = new TextView(layout.getContext());
            String name = feature.getDisplayName() == null ? feature.getName() : feature.getDisplayName();
            // Status 2 reads as failed, 1 as passed and -1 as unavailable; any other code, such as
            // 0, reads as inconclusive.
            int text = feature.getStatus() == 2 ? R.string.diag_test_failed
                    : feature.getStatus() == 1 ? R.string.diag_test_passed
                    : feature.getStatus() == -1 ? R.string.diag_test_unavailable : R.string.diag_test_inconclusive;
            row.setText(layout.getContext().getString(text, name));
            layout.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return groups == null ? 0 : groups.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;

        GroupHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }
}
