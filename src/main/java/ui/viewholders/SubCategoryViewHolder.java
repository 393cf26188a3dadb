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

import x5.e_2;

import y5.h_2;

import g5.a_2;

/**
 * Binds the ProductSubCategory directly through the two-argument bind, with no wrapper.
 */
public class SubCategoryViewHolder extends AbstractBetterViewHolder<ProductSubCategory, ItemSubCategoryBinding> {
    private final RequestManager requestManager;

    public SubCategoryViewHolder(ItemSubCategoryBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }



    @Override
    public void bind(ProductSubCategory subCategory, int position) {
        binding.nameText.setText(subCategory.getProductSubCategory());

        // Reset on every bind so a recycled holder returns to the loading layout. Unlike the brand
        // row, the padding is never changed.
        binding.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String subCategoryImageUrl = subCategory.getSubCategoryImageUrl();
        // No request starts for a null or empty image URL.
        if (!TextUtils.isEmpty(subCategoryImageUrl)) {
            requestManager
                    .load(subCategoryImageUrl)
                    .g0(R.drawable.loading_animation)
                    .N0(new e_2<Drawable>() {
                        // Image failed to load
                        @Override
                        public boolean a(GlideException e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                            // A failed load is only logged, and the scale stays CENTER_INSIDE.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        // Image loaded: fit it
                        @Override
                        public boolean b(Drawable resource, Object model, h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                            binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            return false;
                        }
                    }).
                    into(binding.imageView);
        }
    }
}
