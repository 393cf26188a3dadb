/*
 * Shows a list of plain strings in a RecyclerView, one item_accessories_list row per string, with
 * the text placed in tvItemTitle. onCreateViewHolder inflates a row, and the row's ViewHolder
 * binds its label through ButterKnife; onBindViewHolder then sets that row's text. BERAdapter
 * creates one of these for each option that shows a description list.
 */
package alrelio.android.consumer.service.ber;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

public class AccessoriesAdapter extends RecyclerView.Adapter<AccessoriesAdapter.ViewHolder> {

    private final ArrayList<String> items;

    /**
     * Keeps the caller's list rather than a copy; getItemCount and bindItem read it directly.
     */
    AccessoriesAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public alrelio.android.consumer.service.ber.AccessoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView; parent is passed only so the
        // layout's params are applied.
        View view = inflater.inflate(R.layout.item_accessories_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(alrelio.android.consumer.service.ber.AccessoriesAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(alrelio.android.consumer.service.ber.AccessoriesAdapter.ViewHolder holder, int position) {
        holder.tvItemTitle.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labelText)
        TextView tvItemTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
