/*
 * Binds a Brand item into a list row, showing the brand name and loading its logo with Glide
 * through the RequestManager given at construction. Each bind first resets padding and scale type
 * to the loading layout, because a recycled row may still carry the loaded layout from an earlier
 * item. A successful load then switches to the fitted layout.
 */
package ui.viewholders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.BrandItemBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Brand;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class BrandViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, BrandItemBinding> {
    private final RequestManager requestManager;

    public BrandViewHolder(BrandItemBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }

    /**
     * This two-argument overload does nothing; only the three-argument bind fills the row.
     */
    @Override
    public void bind(ItemEncapsulator position, int height) {

    }

    @Override
    public void bind(ItemEncapsulator item, int position, int total) {
        super.bind(item, position, total);
        // An item whose payload is not a Brand leaves the row unchanged apart from what super.bind
        // applies.
        if (item.getItem() instanceof Brand) {
            Brand brand = (Brand) item.getItem();
            binding.captionText.setText(brand.getBrandName());
            // setPadding takes raw pixels, not dp.
            binding.leftImage.setPadding(28, 28, 28, 28);
            String url = brand.getBrandUrl();
            binding.leftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // No request starts for a null or empty URL. Any earlier load is cleared and the image
            // is emptied, so only the caption and the reset layout are applied.
            if (!TextUtils.isEmpty(url))
                requestManager.load(url).
                        placeholder(R.drawable.loading_animation).
                        listener(new RequestListener<Drawable>() {
                            // Image loaded: fit it and shrink the padding
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.leftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                binding.leftImage.setPadding(5, 5, 5, 5);
                                // Returning false lets Glide go on to set the drawable on the
                                // ImageView itself.
                                return false;
                            }

                            // Image failed to load
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AlrelioApp.logException(e);
                                // Returning false lets Glide carry on with its own failure
                                // handling for the target.
                                return false;
                            }
                        }).
                        into(binding.leftImage);
            else {
                requestManager.clear(binding.leftImage);
                binding.leftImage.setImageDrawable(null);
            }
        }
    }


}
