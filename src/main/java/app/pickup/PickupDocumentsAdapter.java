/*
 * Binds pickup documents to RecyclerView rows, each labelled with the document's image text. A tap
 * on a row goes to the ButtonClickHandler along with the view and the tapped document. The list is
 * fixed when the adapter is built and is never changed afterwards.
 */
package app.pickup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleLabelBase;

import java.util.ArrayList;

import app.documents.ButtonClickHandler;

import oneplus.consumer.android.R;

import alrelio.android.consumer.service.models.serviceRequests.PickupDocuments;
import alrelio.base.sdk.util.Optional;

public class PickupDocumentsAdapter extends RecyclerView.Adapter<PickupDocumentsAdapter.DocumentViewHolder> {

    private final ArrayList<PickupDocuments> documents;
    private final ButtonClickHandler listener;

    public PickupDocumentsAdapter(ArrayList<PickupDocuments> documents, ButtonClickHandler listener) {
        this.documents = Optional.orElse(documents, new ArrayList<PickupDocuments>()).get();
        this.listener = listener;
    }

    /**
     * Does nothing when no handler was supplied, so a null listener just makes the rows inert.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onClick(view, documents.get(position));
        }
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.binding.labelText.setText(documents.get(position).getImageText());
        // Each bind sets a new click listener that captures this row's position. It replaces any
        // listener set while the holder showed another row.
        holder.binding.container.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_pickup_document through data binding without attaching it to the parent,
        // because RecyclerView attaches the row itself.
        TitleLabelBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pickup_document, parent, false);
        return new DocumentViewHolder(binding);
    }

    private void handleItemClick(int position, View view) {
        onItemClicked(position, view);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows.
        return documents == null ? 0 : documents.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the label and container views.
     */
    class DocumentViewHolder extends RecyclerView.ViewHolder {
        TitleLabelBase binding;

        public DocumentViewHolder(TitleLabelBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
