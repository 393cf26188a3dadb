/*
 * Binds one HomeDevices item into a card row: the action text goes into titleText, and the image
 * URL, when present, is loaded into imageView through the Glide RequestManager passed to the
 * constructor.
 */
package devices;

import android.text.TextUtils;

import com.bumptech.glide.RequestManager;

import app.binding.CardItemBinding;

import alrelio.android.consumer.home.models.HomeDevices;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class DeviceViewHolder extends AbstractBetterViewHolder<HomeDevices, CardItemBinding> {

    CardItemBinding binding;

    private final RequestManager imageLoader;

    public DeviceViewHolder(CardItemBinding binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
        this.binding = binding;
    }

    @Override
    public void bind(HomeDevices device, int position) {
        binding.titleText.setText(device.getActionText());

        // A null or empty URL starts no load and leaves imageView as it is.
        if (!TextUtils.isEmpty(device.getImageUrl())) {
            imageLoader.load(device.getImageUrl()).into(binding.imageView);
        }

    }
}
