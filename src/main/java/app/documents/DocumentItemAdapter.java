/*
 * Binds a list of UserDocument tiles. Each tile shows either the add slot or the document's image,
 * chosen by whether the document has an image URL. Both views forward taps to one
 * ButtonClickHandler along with the tile's document, and Glide loads the images through the
 * RequestManager passed in.
 */
package app.documents;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.user.profile.documents.models.UserDocument;

/**
 * The horizontal row of one document group (DocumentsAdapter): a document with an image shows it
 * (a tap on ivDoc opens it), one without is the slot to add one (a tap on rlDoc picks an image).
 * Both taps hand the tile's UserDocument to the callback.
 */
public class DocumentItemAdapter extends RecyclerView.Adapter<DocumentItemAdapter.TileHolder> {

    private final ArrayList<UserDocument> userDocuments;
    private final ButtonClickHandler callback;
    private final RequestManager glideManager;

    public DocumentItemAdapter(ArrayList<UserDocument> userDocuments, ButtonClickHandler callback, RequestManager glideManager) {
        // A null list becomes an empty one, so the adapter shows no tiles instead of failing in
        // getItemCount. A given list is kept as is, so the caller's later changes show after a
        // notify.
        this.userDocuments = userDocuments == null ? new ArrayList<>() : userDocuments;
        this.callback = callback;
        this.glideManager = glideManager;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        UserDocument document = userDocuments.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a document with either URL shows the add
        // slot.
        boolean uploaded = !TextUtils.isEmpty(document.getImageUrl());
        holder.addView.setVisibility(uploaded ? View.GONE : View.VISIBLE);
        holder.imageView.setVisibility(uploaded ? View.VISIBLE : View.GONE);
        if (uploaded && glideManager != null) {
            glideManager.load(document.getImageUrl()).into(holder.imageView);
        }
        // Made anew on each bind and closing over this position's document, so a recycled holder
        // reports its current tile, not the one it showed before.
        View.OnClickListener click = view -> {
            if (callback != null) callback.onClick(view, document);
        };
        holder.addView.setOnClickListener(click);
        holder.imageView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return userDocuments.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final View addView;
        final ImageView imageView;

        TileHolder(View itemView) {
            super(itemView);
            addView = itemView.findViewById(R.id.rlDoc);
            imageView = itemView.findViewById(R.id.ivDoc);
        }
    }
}
