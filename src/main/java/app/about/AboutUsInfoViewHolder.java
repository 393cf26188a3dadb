/*
 * Loads an about item's icon from its image URL into the bound image view with Glide, using the
 * RequestManager supplied by the fragment.
 */
package app.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.binding.ImageBinding;


import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.AboutUsInfoItem;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;



/**
 * View holder that loads the icon of an about-us item.
 */
public class AboutUsInfoViewHolder extends AbstractBetterViewHolder<AboutUsInfoItem, ImageBinding> {

    public Context context;
    private final RequestManager requestManager;

    /**
     * Context is taken from the bound root view at creation, so it matches the view's host.
     */
    protected AboutUsInfoViewHolder(ImageBinding v, RequestManager requestManager) {
        super(v);
        this.context = v.getRoot().getContext();
        this.requestManager = requestManager;
    }

    @Override
    public void bind(AboutUsInfoItem aboutUsInfoItem, int pos) {
        // A null or empty URL starts no request, and the view keeps its current content.
        if (!TextUtils.isEmpty(aboutUsInfoItem.getImageURL())) {
            // The loading animation shows while fetching and the placeholder image on failure;
            // AUTOMATIC lets Glide choose what to keep in the disk cache.
            requestManager.load(aboutUsInfoItem.getImageURL())
                    .error(R.drawable.place_holder_image)
                    .placeholder(R.drawable.loading_animation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false still lets Glide apply the error drawable after
                            // logging.
                            AlrelioApp.logException(exception);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Padding is cleared only once a real image arrives. Returning false
                            // lets Glide set the image itself.
                            binding.iconImage.setPadding(0, 0, 0, 0);
                            return false;
                        }
                    })
                    .into(binding.iconImage);
        }
    }

}
