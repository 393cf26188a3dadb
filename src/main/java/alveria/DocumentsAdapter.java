/*
 * Shows a list of document images built from path strings, where position 0 is an add tile instead
 * of an image. Every other position loads its path through Glide's RequestManager, as a URL or as
 * a local file, with a loading placeholder. A tap on position 0 goes to the PageChangeListener,
 * and a tap anywhere else goes to the ButtonClickHandler along with that path. The adapter holds
 * the caller's list by reference, so its item count always follows that list.
 */
package alveria;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.binding.AddDocBase;

import java.io.File;
import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.documents.ButtonClickHandler;
import app.presenter.PageChangeListener;

public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {

    private final RequestManager requestManager;
    /**
     * Index 0 is the add slot: getItemCount counts its entry, but onBindViewHolder never loads it.
     */
    private final ArrayList<String> filePaths;
    private final PageChangeListener removeListener;
    private final ButtonClickHandler clickListener;

    public DocumentsAdapter(RequestManager requestManager,
                            ArrayList<String> filePaths, PageChangeListener removeListener,
                            ButtonClickHandler clickListener) {
        this.requestManager = requestManager;
        this.filePaths = filePaths;
        this.removeListener = removeListener;
        this.clickListener = clickListener;
    }

    @Override public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AddDocBase binding = DataBindingUtil.inflate(inflater, R.layout.item_user_document, parent, false);

        return new DocumentViewHolder(binding);
    }

    private void onDeleteClicked(int position, View view) {
        handleItemClick(position, view);
    }

    private void onPreviewClicked(int position, View view) {
        handleItemClick(position, view);
    }

    /**
     * Both click handlers route here, so only the position decides the action. For example, a tap
     * at position 0 calls onPageSelected(0), and a tap at position 3 passes the view and
     * filePaths.get(3). A null listener makes the tap do nothing.
     */
    private void handleItemClick(int position, View view) {
        if (position == 0) {
            if (removeListener != null) removeListener.onPageSelected(position);
        } else {
            if (clickListener != null) clickListener.onClick(view, filePaths.get(position));
        }
    }

    private void loadImage(int position, DocumentViewHolder holder) {
        // TextUtils.isEmpty also covers null, so a null or empty path loads nothing into the
        // container.
        if (!TextUtils.isEmpty(filePaths.get(position))) {
            holder.binding.container.setScaleType(ImageView.ScaleType.CENTER);
            // Remote paths are loaded as URLs, everything else as a local file
            if (AppUtils2.isHttpUrl(filePaths.get(position))) {
                requestManager.load(filePaths.get(position))
                        .placeholder(R.drawable.loading_animation)
                        .into(holder.binding.container);
            } else {
                requestManager.load(new File(filePaths.get(position)))
                        .placeholder(R.drawable.loading_animation)
                        .into(holder.binding.container);
            }
        }
    }

    @Override public void onBindViewHolder(DocumentViewHolder holder, int position) {
        // Both views get their visibility set in each branch because holders are recycled. A
        // holder that moves between position 0 and an image position must switch both views back.
        if (position == 0) {
            holder.binding.rlAddDoc.setVisibility(View.VISIBLE);
            holder.binding.container.setVisibility(View.GONE);
        } else {
            holder.binding.rlAddDoc.setVisibility(View.GONE);
            holder.binding.container.setVisibility(View.VISIBLE);

            loadImage(position, holder);
        }

        // The lambdas capture the position given to this bind, so they are set again on every bind
        // and stay matched to the current position.
        holder.binding.rlAddDoc.setOnClickListener(v -> onDeleteClicked(position, v));
        holder.binding.container.setOnClickListener(v -> onPreviewClicked(position, v));
    }

    @Override public int getItemCount() {
        return filePaths.size();
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder {

        final Context context;
        AddDocBase binding;

        /**
         * Layout params are set once, when the holder is created. They replace the container's
         * params with WRAP_CONTENT in both directions and use the _8dp dimension as the right
         * margin only.
         */
        public DocumentViewHolder(AddDocBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();

            RelativeLayout.LayoutParams marginParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            marginParam.setMargins(0, 0, context.getResources()
                    .getDimensionPixelSize(R.dimen._8dp), 0);
            binding.container.setLayoutParams(marginParam);
        }

    }

}
