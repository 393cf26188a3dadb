/*
 * Fills one device card from a QuanoLio held in an ItemEncapsulator: its name, its brand (hidden
 * when empty) and an image loaded through Glide.
 */
package app.insurance.holders;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;

import app.binding.DeviceCardBindingBase;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * One device a plan can cover (EnrollmentPlanDevicesFragment): its name, its brand and its image.
 * Clicks go through the adapter.
 */
public class DeviceItemViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, DeviceCardBindingBase> {
    private final RequestManager requestManager;

    public DeviceItemViewHolder(DeviceCardBindingBase binding, RequestManager requestManager) {
        super(binding);
        this.requestManager = requestManager;
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        // The item must be a QuanoLio; anything else throws ClassCastException.
        QuanoLio device = (QuanoLio) data.getItem();
        binding.deviceNameText.setText(device.getQuanoLioName());
        binding.brandText.setText(device.getBrandName());
        // An empty brand hides the line rather than leaving a blank gap.
        binding.brandText.setVisibility(TextUtils.isEmpty(device.getBrandName()) ? View.GONE : View.VISIBLE);
        String image = device.getQuanoLioImageUrl();
        if (requestManager != null && !TextUtils.isEmpty(image)) {
            requestManager.load(image).into(binding.deviceImage);
        } else {
            // Clearing the image request first stops a load started for a previous device from
            // landing on this recycled row. The drawable is then blanked whether or not a
            // RequestManager exists.
            if (requestManager != null) {
                requestManager.clear(binding.deviceImage);
            }
            binding.deviceImage.setImageDrawable(null);
        }
    }
}
