/*
 * Binds a fixed product row in a list. The label shows the item's device tag when it has one;
 * otherwise it shows an add-device caption built from string resources according to the AppConfig
 * flags. A start drawable is attached when the item carries one and the plus-add style is off.
 */
package app.productlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.binding.ItemRowBase;

import config.AppConfig;

import oneplus.consumer.android.R;

import alrelio.android.consumer.home.models.FixedProducts;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class FixedProductViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, ItemRowBase> {

    private final Context context;

    public FixedProductViewHolder(ItemRowBase binding) {
        super(binding);
        context = itemView.getContext();
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        FixedProducts fixedProduct = (FixedProducts) data.getItem();

        // The icon's visibility is set only on this branch, so with an empty tag it keeps whatever
        // state the view already had.
        if (!TextUtils.isEmpty(fixedProduct.getDeviceTag())) {
            binding.labelText.setText(fixedProduct.getDeviceTag());
            binding.iconImage.setVisibility(AppConfig.plusAddStyle ? View.GONE : View.VISIBLE);
        } else {
            // tenorFlavor is checked first, so when both it and plusAddStyle are set the tenor
            // caption wins.
            if (AppConfig.tenorFlavor) {
                binding.labelText.setText(String.format("%s %s", context.getString(R.string.add), context.getString(R.string.new_tenor)));
            } else if (AppConfig.plusAddStyle) {
                binding.labelText.setText(String.format("%s %s", context.getString(R.string.plus_add), context.getString(R.string.new_device)));
            } else {
                binding.labelText.setText(String.format("%s %s", context.getString(R.string.add), context.getString(R.string.new_device)));
            }
        }

        // A resource id of 0 or less means no drawable, and then the existing compound drawables
        // and padding are left as they are.
        if (fixedProduct.getResDrawable() > 0 && !AppConfig.plusAddStyle) {
            binding.labelText.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen._8dp));
            binding.labelText.setCompoundDrawablesWithIntrinsicBounds(fixedProduct.getResDrawable(), 0, 0, 0);
        }
    }
}
