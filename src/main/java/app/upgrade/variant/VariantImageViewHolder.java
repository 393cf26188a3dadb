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

import x5.e_2;

import y5.h_2;

public class VariantImageViewHolder extends AbstractBetterViewHolder<String, ImageRowBinding> {
    private final RequestManager requestManager;

    public VariantImageViewHolder(ImageRowBinding binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }

    /**
     * A null or empty URL skips loading entirely, so a recycled row keeps its earlier image. The
     * same placeholder drawable is passed to both calls.
     */
    @Override
    public void bind(String data, int position) {
        String imageUrl = (String) Optional.orElse(data, "").get();
        if (!TextUtils.isEmpty(imageUrl)) {
            this.requestManager.load(imageUrl).k(R.drawable.place_holder_image).g0(R.drawable.place_holder_image).N0(new e_2<Drawable>() {
                @Override
                public boolean a(GlideException e, Object data, h_2<Drawable> target, boolean isFirstResource) {
                    AlrelioApp.logException((Exception) e);
                    return false;
                }

                @Override
                public boolean b(Drawable resource, Object dataModel, h_2<Drawable> target, g5.a_2 dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.iconImage);
        }
    }
}
