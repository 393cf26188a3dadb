/*
 * Binds a list of RequestState items to RecyclerView rows inflated from item_plan_selection,
 * putting each title and description into two text views and forwarding row taps with the tapped
 * state to a ButtonClickHandler.
 */
package app.issue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarRowLayoutBinding;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.documents.ButtonClickHandler;

import alrelio.android.consumer.data.models.RequestState;
import alrelio.base.sdk.util.Optional;

public class RequestStateAdapter extends RecyclerView.Adapter<RequestStateAdapter.RequestStateViewHolder> {

    private final Context context;
    private final ButtonClickHandler listener;
    /**
     * Held by reference, so getItemCount reads the caller's list live; changes need RecyclerView
     * notify calls before rows redraw.
     */
    private final ArrayList<RequestState> states;

    public RequestStateAdapter(ArrayList<RequestState> states, Context context, ButtonClickHandler listener) {
        this.context = context;
        this.states = states;
        this.listener = listener;
    }

    @Override
    public RequestStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToParent because RecyclerView attaches row views itself.
        AvatarRowLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_plan_selection, parent, false);
        return new RequestStateViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RequestStateViewHolder holder, int position) {
        RequestState state = states.get(position);
        // The title goes into detailText and the description into nameText, each through
        // Optional.orElse with an empty-string fallback.
        holder.binding.detailText.setText(Optional.orElse(state.getTitle(), "").get());
        holder.binding.nameText.setText(Optional.orElse(state.getDescription(), "").get());
        // The lambda captures this position's state, so a rebound holder replaces the listener
        // with the new item.
        holder.binding.rowContainer.setOnClickListener(v -> onStateClicked(state, v));
    }


    private void onStateClicked(RequestState state, View view) {
        listener.onClick(view, state);
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    class RequestStateViewHolder extends RecyclerView.ViewHolder {
        AvatarRowLayoutBinding binding;

        public RequestStateViewHolder(AvatarRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
