/*
 * Maps home card models to layout resource ids that serve as view types, and creates the view
 * holder for a given id. Each holder receives the shared Glide manager and the current click
 * listener. Only item_track_home and item_plan_review_status can be created. Any other id,
 * including those returned for fixed products and home devices, throws TypeNotSupportedException.
 */
package alrelio.android.consumer.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.CardItemBinding2;
import app.binding.ProductDetailsBinding;

import java.util.Locale;

import app.home.HomeCardAdapterFactory;

import devices.ProductCardViewHolder;
import devices.UnderReviewViewHolder;

import app.address2.OnPositionClickListener;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.home.models.FixedProducts;
import alrelio.android.consumer.home.models.HomeDevices;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import com.bumptech.glide.RequestManager;

public class HomeViewHolderFactory implements HomeCardAdapterFactory {

    private final RequestManager glideManager;
    /**
     * Handed to each holder when it is created, so setListener must be called before holders are
     * built for them to get it; it stays null until then.
     */
    private OnPositionClickListener listener;

    HomeViewHolderFactory(RequestManager glideManager) {
        this.glideManager = glideManager;
    }

    @Override
    public AbstractBetterViewHolder createViewHolder(ViewGroup parent, int LAYOUT_TYPE) {
        AbstractBetterViewHolder viewHolder = null;

        if (LAYOUT_TYPE == R.layout.item_track_home) {
            ProductDetailsBinding productDetailView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_track_home, parent, false);
            viewHolder = new ProductCardViewHolder(productDetailView, listener, glideManager);
        } else if (LAYOUT_TYPE == R.layout.item_plan_review_status) {
            CardItemBinding2 cardView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan_review_status, parent, false);
            viewHolder = new UnderReviewViewHolder(cardView, listener, glideManager);
        }

        else {
            // Locale.ENGLISH keeps the id's digits in the error message the same on every device
            // locale.
            throw TypeNotSupportedException.create(String.format(Locale.ENGLISH, "LayoutType: %d", LAYOUT_TYPE));
        }
        return viewHolder;
    }

    @Override
    public int getFixedProductsViewType(FixedProducts fix) {
        return R.layout.fixed_item;
    }

    @Override
    public int getSoldPlanViewType(SoldPlanUnderReview sold) {
        return R.layout.item_plan_review_status;
    }

    @Override
    public int getHomeDevicesViewType(HomeDevices device) {
        return R.layout.item_home_product;
    }

    @Override
    public int getProductViewType(QuanoLio product) {
        return R.layout.item_track_home;
    }

    void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }
}
