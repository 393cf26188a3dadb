/*
 * Shows a product's documents as a grid of square, round-cornered thumbnails, with an optional
 * "add" tile first. When addition is allowed, the constructor puts an empty document at index 0 of
 * the list it was given. That changes the caller's own list and shifts every real document down by
 * one position. onBindViewHolder shows the add tile for that entry. For entries with a file path,
 * it loads a thumbnail with Glide, using a local placeholder for PDF URLs. Taps on both kinds of
 * item go to the same ButtonClickHandler.
 */
package app.fendavik;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddDocBase;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.DataSource;

import java.util.ArrayList;

import app.documents.ButtonClickHandler;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.GeneralUtilsKt;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class AlveRiaAdapter extends RecyclerView.Adapter<AlveRiaAdapter.DocViewHolder> {

    /**
     * Same list object the caller passed in, not a copy, so the add-tile insert is visible to the
     * caller.
     */
    private final ArrayList<QuanoLioDoc> docs;
    private final ButtonClickHandler listener;
    private final boolean allowAddition;

    private final RequestManager glide;

    AlveRiaAdapter(ArrayList<QuanoLioDoc> docs,
                       ButtonClickHandler listener, boolean allowAddition, RequestManager glide) {
        this.docs = docs;
        this.listener = listener;
        this.allowAddition = allowAddition;
        this.glide = glide;
        // The leading empty entry is shown as the "add a bill" tile.
        if (allowAddition) {
            // Goes at index 0, so a list of 2 documents becomes 3 entries and getItemCount reports
            // 3.
            this.docs.add(0, new QuanoLioDoc());
        }
    }

    @Override
    public DocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddDocBase binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_user_document, parent, false);
        return new DocViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DocViewHolder holder, int position) {
        QuanoLioDoc doc = docs.get(position);
        // Only the inserted empty entry reaches this branch. Its click handler receives that empty
        // document, and the fragment dispatches on the view id rather than the document.
        if (allowAddition && position == 0) {
            holder.binding.rlAddDoc.setVisibility(View.VISIBLE);
            holder.binding.container.setVisibility(View.GONE);
            holder.binding.rlAddDoc.setOnClickListener((View v) -> notifyDocClicked(doc, v));
        }

        // The add entry has no file path, so it stops here, keeping the add tile visible and the
        // image container hidden.
        if (doc.getFilePath() == null || doc.getFilePath().isEmpty()) {
            return;
        }
        // Holders are recycled, so a holder last used for the add tile must have its visibility
        // switched back for a real document.
        holder.binding.rlAddDoc.setVisibility(View.GONE);
        holder.binding.container.setVisibility(View.VISIBLE);


        // A PDF path loads a local drawable instead of the remote file. Any other path is handed
        // to Glide as the URL or file string itself.
        Object imageToLoad = GeneralUtilsKt.isPdfUrl(doc.getFilePath()) ? R.drawable.non_image_file_place_holder : doc.getFilePath();

        // The placeholder follows the same PDF test, and the corner radius is the dialog_radius
        // dimension in pixels.
        glide.load(imageToLoad)
                .placeholder(!GeneralUtilsKt.isPdfUrl(doc.getFilePath()) ? R.drawable.place_holder_image : R.drawable.non_image_file_place_holder)
                .centerCrop()
                .transform(new RoundedCorners(holder.context.getResources().getDimensionPixelSize(R.dimen.dialog_radius)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // Must equal the "sharedImage" name the fragment passes to
                        // makeSceneTransitionAnimation, or the shared-element transition has no
                        // matching view.
                        holder.binding.container.setTransitionName("sharedImage");
                        holder.binding.container.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The click listener is attached only after a successful load, so a
                        // thumbnail whose load fails gets no listener from this bind.
                        holder.binding.container.setOnClickListener((v) -> onDocClicked(doc, v));
                        // Returning false tells Glide the event was not consumed, so it still sets
                        // the drawable on the image view.
                        return false;
                    }

                    private void onDocClicked(QuanoLioDoc doc, View v) {
                        AlveRiaAdapter.this.listener.onClick(v, doc);
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        // Returning false leaves Glide's own failure handling for the target in
                        // place after the exception is logged.
                        AlrelioApp.logException(e);
                        return false;
                    }
                })
                .into(holder.binding.container);

    }

    /**
     * Lets the add-tile lambda reach the outer listener field.
     */
    private void notifyDocClicked(QuanoLioDoc doc, View v) {
        listener.onClick(v, doc);
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    /**
     * Each holder sizes its item once, on creation, so the computed width is reused for every
     * document bound to it.
     */
    class DocViewHolder extends RecyclerView.ViewHolder {

        final Context context;
        AddDocBase binding;

        public DocViewHolder(AddDocBase v) {
            super(v.getRoot());
            binding = v;
            context = binding.getRoot().getContext();
            binding.tvAddDoc.setText(context.getString(R.string.add_a_bill));

            // Item size follows the grid span count used by the fragment.
            int totalSpanCount = ActivityUtilsKt.isOnTablet(context.getApplicationContext()) ? 4 : 3;
            int screenWidth = ActivityUtilsKt.getScreenWidth();
            int totalHPadding = context.getResources().getDimensionPixelSize(R.dimen._56dp);
            // Splits the width left after padding and gaps evenly across the columns. Example:
            // screen 1080 px, _56dp = 150 px, _8dp = 20 px and 3 columns give (1080 - 150 - 2 *
            // 20) / 3 = 296 px. Integer division drops any remainder.
            int itemWidth = (screenWidth - totalHPadding - ((totalSpanCount - 1) * context.getResources().getDimensionPixelSize(R.dimen._8dp))) / totalSpanCount;
            int margin = context.getResources().getDimensionPixelSize(R.dimen._8dp);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            // No left margin, and _8dp on the right, top and bottom, with a square item of
            // itemWidth on each side.
            params.setMargins(0, margin, margin, margin);
            binding.docContainer.setLayoutParams(params);
        }
    }
}
