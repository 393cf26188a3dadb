/*
 * Binds an ItemEncapsulator, whose item must be a ProductDetails, into the details row layout. The
 * plan name goes into dateText, the HTML description into titleText, and an image into rightIcon.
 * The highlighted flag is fixed at construction and decides whether a nonzero plan ID adds the
 * claim_under wording. The icon comes from the remote plan image through the Glide RequestManager
 * when that image is present. Otherwise it comes from a local drawable when one is set and the
 * minimal theme is off, and in all other cases it is hidden.
 */
package app.insurance.holders2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestManager;

import app.binding.DetailsBinding;

import config.AppConfig;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.WordUtils;

public class ProductViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, DetailsBinding> {
    private Context context;
    private RequestManager imageLoader;
    private boolean highlighted;

    public ProductViewHolder(DetailsBinding binding, RequestManager imageLoader, boolean highlighted) {
        super(binding);

        this.context = binding.getRoot().getContext();
        this.imageLoader = imageLoader;
        this.highlighted = highlighted;
    }

    @Override
    public void bind(ItemEncapsulator item, int position) {
        // The cast throws ClassCastException if the wrapped item is not a ProductDetails.
        ProductDetails productDetails = (ProductDetails) item.getItem();

        binding.priceText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);

        boolean hasPlanImage = !TextUtils.isEmpty(productDetails.getPlanImage());
        boolean hasPlanName = !TextUtils.isEmpty(productDetails.getPlanName());
        boolean hasDescription = !TextUtils.isEmpty(productDetails.getPlanDescription());

        binding.dateText.setVisibility(hasPlanName ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        // This covers only the remote-image case; the else branch below can make the icon visible
        // again for a local drawable.
        binding.rightIcon.setVisibility(hasPlanImage ? View.VISIBLE : View.GONE);

        if (hasPlanName) {
            // Only a highlighted holder with a nonzero plan ID uses the claim_under wording; plan
            // ID 0 or a non-highlighted holder shows the bare name.
            binding.dateText.setText(highlighted && productDetails.getPlanID() != 0 ?
                    String.format(context.getString(R.string.claim_under), productDetails.getPlanName()) :
                    productDetails.getPlanName());
        }

        if (hasDescription) {
            binding.titleText.setText(WordUtils.fromHtml(productDetails.getPlanDescription()));
        }

        // The height is reset to plan_img_size on every bind before the local-image branch may
        // change it to _40dp, so a recycled row does not keep the other height.
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) binding.rightIcon.getLayoutParams();
        iconLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.plan_img_size);

        if (hasPlanImage) {
            imageLoader.load(productDetails.getPlanImage())
                    .placeholder(R.drawable.loading_animation)
                    .into(binding.rightIcon);
        } else {
            // getLocalImage is used as a drawable resource ID, and 0 or a negative value means
            // there is none.
            if (productDetails.getLocalImage() > 0 && !AppConfig.isMinimalTheme) {
                iconLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen._40dp);

                binding.rightIcon.setVisibility(View.VISIBLE);
                binding.rightIcon.setImageResource(productDetails.getLocalImage());
            } else {
                binding.rightIcon.setVisibility(View.GONE);
            }
        }
    }
}
