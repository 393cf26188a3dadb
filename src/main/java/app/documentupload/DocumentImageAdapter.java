/*
 * Renders the files of one document as RecyclerView tiles, each either a loaded image or an add
 * placeholder. The list and Glide request manager come from the caller and are read at bind time.
 * onBindViewHolder picks the tile shape from the document ID, starts a Glide load into the image
 * view, and routes taps through onDocumentClick and notifyItemClick to the optional
 * OnPositionClickListener. The holder fixes the image's layout margins once, when it is created.
 */
package app.documentupload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.binding.AddDocBase;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.service.models.track.ConsumerServiceRequestDocument;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.address2.OnPositionClickListener;

public class DocumentImageAdapter extends RecyclerView.Adapter<DocumentImageAdapter.ImageViewHolder> {


    /**
     * Held by reference, so getItemCount and onBindViewHolder always read the caller's current
     * list.
     */
    private ArrayList<ConsumerServiceRequestDocument> documents;
    private final RequestManager glide;
    private final OnPositionClickListener listener;

    DocumentImageAdapter(RequestManager glide, ArrayList<ConsumerServiceRequestDocument> documents, OnPositionClickListener listener) {
        this.glide = glide;
        this.documents = documents;
        this.listener = listener;
    }

    /**
     * A null listener is allowed, and taps are then dropped.
     */
    private void notifyItemClick(View v, ConsumerServiceRequestDocument document, int pos) {
        if (listener != null) {
            listener.onPositionClick(v, document, pos);
        }
    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row root to the parent itself.
        AddDocBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_user_document,
                parent,
                false);

        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ConsumerServiceRequestDocument document = documents.get(position);
        // docContainer is made non-clickable on every bind, so only the image's own click listener
        // reacts to taps.
        holder.binding.docContainer.setClickable(false);

        // A zero document ID marks an entry with no uploaded file: the image is hidden and the add
        // placeholder shown. Any other ID shows the image and hides the placeholder, which also
        // resets a recycled row.
        if (document.getDocumentID() != 0) {
            holder.binding.container.setVisibility(View.VISIBLE);
            holder.binding.rlAddDoc.setVisibility(View.GONE);

            // Uses the remote file URL and falls back to the local file path when the URL is null
            // or empty; with URL "" and a path set, the path is loaded. The animation shows while
            // loading and the placeholder image on failure; the result is center-cropped with
            // corners rounded by the dialog_radius dimension.
            glide.load(!TextUtils.isEmpty(document.getFileUrl()) ? document.getFileUrl()
                    : document.getFilePath())
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.place_holder_image)
                    .centerCrop()
                    .transform(new RoundedCorners(holder.context.getResources().getDimensionPixelSize(R.dimen.dialog_radius)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Logs the failure; returning false lets Glide still put the error
                            // drawable into the view.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The transition name, crop mode and clickability are set only after a
                            // successful load; returning false still lets Glide place the drawable
                            // itself.
                            holder.binding.container.setTransitionName("sharedImage");
                            holder.binding.container.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.binding.container.setClickable(true);
                            return false;
                        }
                    })
                    .into(holder.binding.container);

            // The listener receives the position captured at bind time, together with this
            // document and the tapped view.
            holder.binding.container.setOnClickListener(v -> onDocumentClick(document, position, v));

        } else {
            holder.binding.container.setVisibility(View.GONE);
            holder.binding.rlAddDoc.setVisibility(View.VISIBLE);
        }
    }

    private void onDocumentClick(ConsumerServiceRequestDocument document, int position, View v) {
        notifyItemClick(v, document, position);
    }


    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * Keeps the binding and its context so binding can reach child views and resources directly.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        AddDocBase binding;
        final Context context;

        public ImageViewHolder(AddDocBase itemView) {
            super(itemView.getRoot());
            binding = itemView;
            context = itemView.getRoot().getContext();

            // Gives the image wrap-content size and equal margins on all four sides from the _8dp
            // dimension; this runs once per holder, not on every bind.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            int pad = context.getResources().getDimensionPixelSize(R.dimen._8dp);
            params.setMargins(pad, pad, pad, pad);
            itemView.container.setLayoutParams(params);
        }
    }
}
