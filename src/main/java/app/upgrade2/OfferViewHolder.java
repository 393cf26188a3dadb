/*
 * Binds one OfferList to a grid cell: title, two prices formatted for the configured country, and
 * the device image loaded through the shared Glide RequestManager. Holders are recycled, so when
 * there is no image URL, any load still pending for the view is cleared before the placeholder is
 * set. This keeps an earlier item's image from arriving in this cell.
 */
package app.upgrade2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.UpgradePhoneBindingBase;

import app.common.AppConfigHelper;
import app.common.CurrencyFormatHelper;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferList;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class OfferViewHolder extends AbstractBetterViewHolder<OfferList, UpgradePhoneBindingBase> {

    private final RequestManager glide;

    public OfferViewHolder(UpgradePhoneBindingBase binding, RequestManager glide) {
        super(binding);
        this.glide = glide;
    }

    @Override
    public void bind(OfferList item, int position) {

        // A null item leaves the cell showing whatever was bound to it last.
        if (item == null) {
            return;
        }
        // A null title likewise keeps the previous item's title text.
        if(item.getTitle()!=null){
            binding.offerTitle.setText(item.getTitle());
        }
        binding.exclusivePrice.setText(CurrencyFormatHelper.formatCurrency(binding.getRoot().getContext(), AppConfigHelper.getCountryId(), "", item.getExclusivePrice() + ""));
        binding.lowestPrice.setText(CurrencyFormatHelper.formatCurrency(binding.getRoot().getContext(), AppConfigHelper.getCountryId(), "", item.getLowestPrice() + ""));
        // With no image URL, no load starts and the view shows the placeholder image.
        if (!TextUtils.isEmpty(item.getDeviceImage())) {
            glide.load(item.getDeviceImage())
                    .error(R.drawable.place_holder_image)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The padding is dropped only once a real image arrives; returning
                            // false lets Glide set the drawable.
                            binding.deviceImage.setPadding(0, 0, 0, 0);
                            return false;
                        }
                    })
                    .into(binding.deviceImage);
        } else {
            glide.clear(binding.deviceImage);
            binding.deviceImage.setImageResource(R.drawable.place_holder_image);
        }
    }
}
