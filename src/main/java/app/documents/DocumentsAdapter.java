/*
 * Binds each Document group to a row that shows its title, an optional hint and a horizontal
 * nested list of that group's user documents. Each bind builds a fresh DocumentItemAdapter and
 * hands it the click handler held at that moment. So setCallback must run before rows are bound
 * for taps on nested items to reach it, and rows bound earlier keep the handler they were given.
 */
package app.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.ItemListLayoutBinding;

import java.util.ArrayList;


import oneplus.consumer.android.R;

import alrelio.android.consumer.user.profile.documents.models.Document;

public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {

    /**
     * The list reference is stored as given, so later changes to it appear only after the adapter
     * is notified.
     */
    private ArrayList<Document> documents;
    private ButtonClickHandler callback;

    private final Context context;
    /**
     * When false, every row's title view is set to GONE, leaving only the hint and the nested
     * list.
     */
    private final boolean showTitle;
    private final RequestManager glideManager;

    public DocumentsAdapter(Context context, ArrayList<Document> items, RequestManager glideManager, boolean showTitle) {
        this.documents = items;
        this.context = context;
        this.glideManager = glideManager;
        this.showTitle = showTitle;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        ItemListLayoutBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            R.layout.item_document,
            viewGroup,
            false);
        return new DocumentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        Document document = documents.get(position);
        holder.binding.primaryText.setText(document.getTitle());
        holder.binding.primaryText.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        // Null and empty hints both collapse the hint view. The else branch must set VISIBLE again
        // because a recycled holder may still carry GONE from an earlier row.
        if (document.getHint() == null || document.getHint().isEmpty()) {
            holder.binding.secondaryText.setVisibility(View.GONE);
        } else {
            holder.binding.secondaryText.setText(document.getHint());
            holder.binding.secondaryText.setVisibility(View.VISIBLE);
        }

        // A new nested adapter and horizontal layout manager are created on every bind. The nested
        // list always reflects this document's current user documents and callback.
        DocumentItemAdapter itemsAdapter = new DocumentItemAdapter(
                document.getUserDocuments(), callback, glideManager
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        holder.binding.itemsRecyclerView.setLayoutManager(layoutManager);
        holder.binding.itemsRecyclerView.setAdapter(itemsAdapter);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public void setCallback(ButtonClickHandler callback) {
        this.callback = callback;
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the title, hint and nested list views
     * without looking them up.
     */
    class DocumentViewHolder extends RecyclerView.ViewHolder {

        ItemListLayoutBinding binding;

        public DocumentViewHolder(ItemListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
