/*
 * Shows HistoryData rows in plain TextViews built in code, each worded from the item's status and
 * name. setItems replaces the adapter's own list and redraws every row. Taps reach the
 * OnHistoryClick listener with the row's item.
 */
package app.history;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.consumer.diagnosissdk.diagnosis.model.HistoryData;

/**
 * The features of a stored diagnosis, one line each: name and verdict (status 1 passed, 2 failed).
 * The listener, when given, hears which feature was tapped.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
    public interface OnHistoryClick {
        void onHistoryClicked(HistoryData item);
    }

    private final Context context;
    private final OnHistoryClick listener;
    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list don't
     * show until setItems runs again.
     */
    private final List<HistoryData> items = new ArrayList<>();

    public HistoryAdapter(Context context, OnHistoryClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null argument leaves the list empty, hiding every row.
     */
    public void setItems(List<HistoryData> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows have no layout file, so their size is set here to span the list's width.
        TextView view = new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        HistoryData item = items.get(position);
        Integer status = item.getStatus();
        // Any status but 1, null included, picks the failed text; for example, status 2 and null
        // both read as failed.
        int text = status != null && status == 1 ? R.string.diag_test_passed : R.string.diag_test_failed;
        // The string resource takes the feature name as its format argument.
        holder.text.setText(context.getString(text, item.getName()));
        if (listener != null) {
            holder.text.setOnClickListener(v -> listener.onHistoryClicked(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HistoryHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
