/*
 * Lists the documents a service request needs, one row per DocumentResponse, showing its name, an
 * optional remark, a preview link, an upload header and a nested horizontal strip of its files.
 * onBindViewHolder fills a row and builds a fresh DocumentImageAdapter over that document's files.
 * Header, preview and file-tile taps all end in the single OnPositionClickListener given to
 * setListener. The listener is read at bind time, so it must be set before rows bind for taps to
 * reach it.
 */
package app.documentupload;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.common.AppUtils2;

import logging.Logger;

import alrelio.android.consumer.service.models.track.DocumentResponse;

import com.bumptech.glide.RequestManager;

import app.address2.OnPositionClickListener;

public class DocumentUploadAdapter extends RecyclerView.Adapter<DocumentUploadAdapter.DocumentViewHolder> {
    private ArrayList<DocumentResponse> documents;
    private Context context;
    private OnPositionClickListener listener;
    private final RequestManager glide;
    /**
     * Loaded once in the constructor; it stays null if the lookup throws, and names then keep the
     * layout's own font.
     */
    private Typeface typeface;
    private boolean useCustomFont;

    /**
     * Same as the four-argument constructor with the custom font turned off.
     */
    public DocumentUploadAdapter(Context context, RequestManager glide, ArrayList<DocumentResponse> documents) {
        this(context, glide, documents, false);
    }

    public DocumentUploadAdapter(Context context, RequestManager glide, ArrayList<DocumentResponse> documents, boolean useCustomFont) {
        this.documents = documents;
        this.glide = glide;
        this.useCustomFont = useCustomFont;
        // Only a NullPointerException or a missing resource is caught; the typeface is applied to
        // names only when useCustomFont is true.
        try {
            typeface = AppUtils2.getTypeface(context, 91);
        } catch (NullPointerException | Resources.NotFoundException e) {
            Logger.log("Type Face Not Found");
        }
    }

    private void notifyItemClick(View v, DocumentResponse document, int pos) {
        if (listener != null) {
            listener.onPositionClick(v, document, pos);
        }
    }


    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_document_upload,
                parent,
                false);

        return new DocumentViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        DocumentResponse document = documents.get(position);
        // A document with no detail object shows an empty name instead of failing.
        holder.binding.textView1.setText(document.getDocument() != null ? document.getDocument().getDocumentName() : "");
        if (useCustomFont && typeface != null) {
            holder.binding.textView1.setTypeface(typeface);
        }

        // The remark shows only for a pending document (flag equal to 1) whose remark is
        // non-empty; otherwise it is hidden, so a recycled row drops an earlier remark.
        if (document.getIsPendingDocument() == 1 && !TextUtils.isEmpty(document.getRemark())) {
            holder.binding.textView2.setVisibility(View.VISIBLE);
            holder.binding.textView2.setText(document.getRemark());
        } else {
            holder.binding.textView2.setVisibility(View.GONE);
        }

        // A new nested adapter on every bind, sharing this adapter's Glide manager and the
        // listener as it stands at this moment.
        DocumentImageAdapter adapter = new DocumentImageAdapter(glide, document.getConsumerServicerequestDocuments(), listener);
        // Horizontal layout with horizontal scrolling turned off, so the file strip never scrolls
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        holder.binding.recyclerView.setAdapter(adapter);


        // A document with info text gets the preview link; without it the link is hidden and the
        // file strip shown.
        if (document.getDocument() != null && !TextUtils.isEmpty(document.getDocument().getDocumentInfo())) {
            holder.binding.textView3.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textView3.setVisibility(View.GONE);
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
            holder.binding.headerView.rootLayout.setVisibility(View.VISIBLE);
        }

        // Runs after the block above and sets header visibility in every case: shown with an
        // upload click only for a pending document, hidden otherwise.
        if (document.getIsPendingDocument() == 1) {
            holder.binding.headerView.rootLayout.setVisibility(View.VISIBLE);
            holder.binding.headerView.rootLayout.setOnClickListener(v -> onUploadClick(document, position, v));
        } else {
            holder.binding.headerView.rootLayout.setVisibility(View.GONE);
        }
        // Upload and preview taps pass the same document and position, so the listener tells them
        // apart by the tapped view.
        holder.binding.textView3.setOnClickListener(v -> onPreviewClick(document, position, v));
    }

    private void onUploadClick(DocumentResponse document, int position, View v) {
        notifyItemClick(v, document, position);
    }

    private void onPreviewClick(DocumentResponse document, int position, View v) {
        notifyItemClick(v, document, position);
    }


    @Override
    public int getItemCount() {
        return documents.size();
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder {
        ListScreenBinding binding;

        public DocumentViewHolder(ListScreenBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            int pad = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._8dp);
            params.setMargins(0, pad, pad, pad);

            // The header's add tile is shown once per holder; which rows show the header is
            // decided at bind time.
            itemView.headerView.addTile.setVisibility(View.VISIBLE);

        }
    }

    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, so a caller's edits change what the adapter shows.
     */
    public ArrayList<DocumentResponse> getDocuments() {
        return documents;
    }
}
