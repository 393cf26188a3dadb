/*
 * Binds a list of mixed image sources to pager pages, loading each one through a shared Glide
 * RequestManager into the holder's ImageView. String and Integer items are loaded directly. A
 * Banner item first tries a drawable named by its local image and falls back to its post image
 * URL. Only Banner pages get a click handler, which forwards the banner to the ActionSheetListener
 * given through setListener. The adapter keeps the caller's list by reference, so it reads
 * whatever that list holds at bind time.
 */
package alrelio.android.consumer.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;


import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Banner;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * T is unconstrained, but onBindViewHolder only acts on String, Integer and Banner items. Items of
 * any other type get no load call, so a recycled view keeps the image it last showed.
 */
class BannerPagerAdapter<T> extends RecyclerView.Adapter<BannerPagerAdapter.BannerViewHolder> {
    private ArrayList<T> items;
    private RequestManager glideManager;
    private ActionSheetListener listener;


    public BannerPagerAdapter(Context context, ArrayList<T> items, RequestManager glideManager1) {
        this.items = items;
        this.glideManager = glideManager1;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // attaching here would add it to the parent twice.
        return new BannerViewHolder(layoutInflater.inflate(R.layout.item_images_pager_adapter, parent, false));
    }


    /**
     * Caches the image and container views once per inflated item, so binding does not repeat the
     * findViewById lookups.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        RelativeLayout container;
        final Context context;

        public BannerViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            image = itemView.findViewById(R.id.ivProductImage);
            container = itemView.findViewById(R.id.product_image);
        }
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, int position) {
        if (items.get(position) instanceof String) {
            glideManager.load((String) items.get(position)).into(holder.image);
        } else if (items.get(position) instanceof Integer) {
            glideManager.load(((Integer) items.get(position))).into(holder.image);
        }else if(items.get(position) instanceof Banner){
            Banner bannerItem = (Banner) items.get(position);
            // getDrawableId returns 0 for an empty name or when no drawable of that name exists in
            // the app package. For example, "banner_diagnose" resolves only if a drawable with
            // that exact name is packaged.
            int localImage = getDrawableId(holder.image.getContext(), bannerItem.getLocalImage());
            // A zero id means the local name did not resolve, so control falls to the post image
            // branch instead of passing 0 to Glide.
            if(!TextUtils.isEmpty(bannerItem.getLocalImage()) && localImage != 0){
                // Disk caching is switched off for this request, and place_holder_image is shown
                // if the load fails.
                glideManager.load(localImage)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.place_holder_image)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.image.setTransitionName("sharedImage");
                                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.image.setClickable(true);
                                // Returning false lets Glide go on to place the drawable into the
                                // target itself.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false keeps Glide's default failure handling, so the
                                // error placeholder still appears after the exception is logged.
                                AlrelioApp.logException(e);
                                return false;
                            }
                        }).into(holder.image);
            }else if(!TextUtils.isEmpty(bannerItem.getPostImage())){
                glideManager.load(bannerItem.getPostImage())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.place_holder_image)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.image.setTransitionName("sharedImage");
                                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.image.setClickable(true);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AlrelioApp.logException(e);
                                return false;
                            }
                        }).into(holder.image);

            }
            // Registering a click listener also makes the view clickable, so a Banner page reports
            // clicks even when neither image branch ran.
            holder.image.setOnClickListener(v -> handleBannerClick(bannerItem, v));
        }
    }


    /**
     * Resolves a drawable resource id by name at run time through Resources.getIdentifier, which
     * returns 0 when there is no match.
     */
    private static int getDrawableId(Context context, String resourceName) {
        int id = 0;
        // An empty or null name returns 0 without querying resources.
        if (TextUtils.isEmpty(resourceName)) {
            return id;
        }
        id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        return id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Clicks are dropped while no listener has been set.
     */
    private void handleBannerClick(Banner bannerItem, View v) {
        if (listener != null) {
            listener.onBannerClick(bannerItem);
        }
    }

    void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }
}
