/*
 * Shows a list of EventInfo entries as rows of name and value text. onCreateViewHolder inflates
 * item_event_info into an InfoViewHolder, whose text views ButterKnife binds, and onBindViewHolder
 * fills both views from the entry at the row's position.
 */
package alrelio.android.consumer.diagnosis;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.diagnosis.models.events.EventInfo;

public class EventInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference as passed, so later edits to this list reach the adapter but are drawn
     * only once it is notified.
     */
    private final ArrayList<EventInfo> items;

    EventInfoAdapter(ArrayList<EventInfo> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInfoViewHolder(parent, viewType);
    }

    public InfoViewHolder createInfoViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // given so the row's layout params are resolved.
        return new InfoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds an InfoViewHolder for every view type.
        bindInfoViewHolder((InfoViewHolder) holder, position);
    }

    public void bindInfoViewHolder(InfoViewHolder infoViewHolder, int position) {
        final EventInfo eventInfo = items.get(position);
        infoViewHolder.tvInfoName.setText(eventInfo.getName());
        infoViewHolder.tvInfoValue.setText(eventInfo.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvInfoName) TextView tvInfoName;
        @BindView(R.id.tvInfoValue) TextView tvInfoValue;

        InfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
