/*
 * Feeds a grid of image tiles from a list of path strings. In editable mode position 0 is an "add"
 * tile and every later position is an image that can be deleted. The list is kept by reference, so
 * addPath also changes the caller's list. Taps on the add tile and on delete buttons go back
 * through PageChangeListener: onPageSelected(0) means add and onPageScrolled(position) means
 * delete. Taps on image tiles go to ButtonClickHandler with that tile's path.
 */
package alrelio.android.consumer.service.issues.issueImage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddDocBase;

import app.common.AppUtils2;

import app.presenter.PageChangeListener;

import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

import app.documents.ButtonClickHandler;

import oneplus.consumer.android.R;

import alrelio.base.sdk.util.ActivityUtilsKt;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final RequestManager requestManager;
    /**
     * Not copied. When editable, index 0 holds the add-tile placeholder, and getItemCount includes
     * it.
     */
    private final ArrayList<String> imagePaths;
    private final ButtonClickHandler clickListener;
    private final PageChangeListener listener;
    /**
     * Hides the add tile and every delete button, and makes position 0 a normal image tile.
     */
    private final boolean readOnly;

    public ImageAdapter(RequestManager requestManager, ArrayList<String> imagePaths,
                        PageChangeListener listener,
                        ButtonClickHandler clickListener, boolean readOnly) {
        this.requestManager = requestManager;
        this.imagePaths = imagePaths;
        this.listener = listener;
        this.clickListener = clickListener;
        this.readOnly = readOnly;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AddDocBase binding = DataBindingUtil.inflate(inflater, R.layout.item_user_document, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // Sizes are reapplied on every bind because recycled holders may come from either tile
        // kind.
        applyLayoutParams(holder);
        // Only an editable list treats position 0 as the add tile; in read-only mode it shows an
        // image.
        if (position == 0 && !readOnly) {
            holder.binding.rlAddDoc.setVisibility(View.VISIBLE);
            holder.binding.container.setVisibility(View.GONE);
            holder.binding.deleteButton.setVisibility(View.GONE);
        } else {
            holder.binding.rlAddDoc.setVisibility(View.GONE);
            holder.binding.container.setVisibility(View.VISIBLE);
            // Delete stays hidden in read-only mode, so onDeleteClicked is reached only from
            // editable lists.
            holder.binding.deleteButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            loadImage(position, holder);
        }

        // The lambdas capture the position from bind time. addPath calls notifyDataSetChanged,
        // which rebinds every row, so captured positions are refreshed after an insert.
        holder.binding.docContainer.setOnClickListener(v -> onItemTap(position, v));
        holder.binding.deleteButton.setOnClickListener(v -> onDeleteTap(position, v));

    }

    private void onItemTap(int adapterPosition, View itemView) {
        onItemClicked(adapterPosition, itemView);
    }

    /**
     * The tapped view is not passed on; only the position reaches onDeleteClicked.
     */
    private void onDeleteTap(int adapterPosition, View itemView) {
        onDeleteClicked(adapterPosition);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    void addPath(String path) {
        // Inserts directly after the add tile, so the newest image shows first. The list needs at
        // least one element, or add(1, …) throws IndexOutOfBoundsException.
        imagePaths.add(1, path);
        notifyDataSetChanged();
    }

    private void applyLayoutParams(ImageViewHolder holder) {
        // span is used for the margins below. Each tile is square, with a side of (screen width −
        // the _42dp inset − count × the _8dp gap) / count.
        int span = holder.context.getResources().getDimensionPixelSize(R.dimen._8dp);
        int count = ActivityUtilsKt.isOnTablet(holder.context.getApplicationContext()) ? 4 : 3;
        // Example: a 1080 px screen on a phone (count 3), with _42dp = 126 px and _8dp = 24 px,
        // gives (1080 − 126 − 72) / 3 = 294 px per side.
        int perSize = (ActivityUtilsKt.getScreenWidth() -
                holder.context.getResources().getDimensionPixelSize(R.dimen._42dp) -
                holder.context.getResources().getDimensionPixelSize(R.dimen._8dp) * count) / count;

        // The add tile and the image view share one params object, so both get the same square
        // size.
        RelativeLayout.LayoutParams projectParams = new RelativeLayout.LayoutParams(perSize, perSize);
        holder.binding.rlAddDoc.setLayoutParams(projectParams);
        holder.binding.container.setLayoutParams(projectParams);
        holder.binding.docContainer.setBackground(null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This leaves no left margin, span above and below, and double span on the right as the
        // gap between columns.
        params.setMargins(0, span, 2 * span, span);
        holder.binding.rootLayout.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.docContainer.setLayoutParams(params);
    }

    private void loadImage(int position, ImageViewHolder holder) {
        // Empty paths, such as the add-tile placeholder, load nothing.
        if (!TextUtils.isEmpty(imagePaths.get(position))) {
            holder.binding.container.setScaleType(ImageView.ScaleType.CENTER);
            // A path is requested as a URL when AppUtils2 sees an http address; anything else is
            // loaded as a local File.
            if (AppUtils2.isHttpUrl(imagePaths.get(position)))
                requestManager.load(imagePaths.get(position)).placeholder(R.drawable.loading_animation).into(holder.binding.container);
            else
                requestManager.load(new File(imagePaths.get(position))).placeholder(R.drawable.loading_animation).into(holder.binding.container);
        }
    }

    /**
     * In editable mode position 0 asks the listener to add an image. Every other position reports
     * the tapped view and its path to clickListener.
     */
    private void onItemClicked(int adapterPosition, View v) {
        if (adapterPosition == 0 && !readOnly) {
            if (listener != null) {
                // PageChangeListener is reused as an add callback here; the position passed is
                // always 0.
                listener.onPageSelected(adapterPosition);
            }
        } else {
            if (clickListener != null) {
                clickListener.onClick(v, imagePaths.get(adapterPosition));
            }
        }
    }

    private void onDeleteClicked(int adapterPosition) {
        // Position 0 is never deleted, whether it is the add tile or, in read-only mode, an image
        // with a hidden delete button.
        if (adapterPosition != 0) {
            if (listener != null) {
                // The delete request is carried by onPageScrolled with the tile's position in
                // imagePaths.
                listener.onPageScrolled(adapterPosition);
            }
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        AddDocBase binding;
        /**
         * Cached from the item view so applyLayoutParams can read resources and the device type.
         */
        final Context context;

        public ImageViewHolder(AddDocBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }
    }
}
