/*
 * Shows one image URL from the carousel in the row's image view through Glide, using a placeholder
 * drawable both while loading and on failure. A null or empty URL skips the request entirely.
 */
package app.upgrade.variant;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.ImageRowBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.Optional;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class VariantImageViewHolder extends AbstractBetterViewHolder<String, ImageRowBinding> {
    private final RequestManager requestManager;

    public VariantImageViewHolder(ImageRowBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }

    @Override
    public void bind(String data, int position) {
        String imageUrl = Optional.orElse(data, "").get();
        if (!TextUtils.isEmpty(imageUrl)) {
            // The listener only logs failures. Returning false from both callbacks lets Glide go
            // on to show the error drawable or the loaded image itself.
            this.requestManager.load(imageUrl).error(R.drawable.place_holder_image).placeholder(R.drawable.place_holder_image).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object data, Target<Drawable> target, boolean isFirstResource) {
                    AlrelioApp.logException((Exception) e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object dataModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.iconImage);
        }
    }
}
