/*
 * Binds a ProductSubCategory into a row, showing its name and loading its image with Glide into
 * the image view. Unlike the holders that take an ItemEncapsulator, it receives the model directly
 * through the two-argument bind.
 */
package ui.viewholders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.ItemSubCategoryBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class SubCategoryViewHolder extends AbstractBetterViewHolder<ProductSubCategory, ItemSubCategoryBinding> {
    private final RequestManager requestManager;

    public SubCategoryViewHolder(ItemSubCategoryBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }



    @Override
    public void bind(ProductSubCategory subCategory, int position) {
        binding.nameText.setText(subCategory.getProductSubCategory());

        // This is reset on every bind because a recycled row may still hold the fitted scale type
        // from an earlier successful load.
        binding.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String subCategoryImageUrl = subCategory.getSubCategoryImageUrl();
        // A null or empty URL starts no request.
        if (!TextUtils.isEmpty(subCategoryImageUrl)) {
            requestManager
                    .load(subCategoryImageUrl)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        // Image failed to load
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            // Returning false lets Glide apply its own failure handling to the
                            // target.
                            return false;
                        }

                        // Image loaded: fit it
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Returning false lets Glide set the drawable on the ImageView itself.
                            return false;
                        }
                    }).
                    into(binding.imageView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier item's
            // image cannot arrive later; the image is then emptied.
            requestManager.clear(binding.imageView);
            binding.imageView.setImageDrawable(null);
        }
    }
}
