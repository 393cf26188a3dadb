/*
 * Binds one product row in a device list from the QuanoLio item held by the adapter entry. The
 * three-argument bind stores the item in a field and then runs five helpers in turn, each reading
 * that field and writing into the row's binding: image, title and subtitle, warranty badge, status
 * line with its layout orientation, and claimable plan lines. The device's IMEI and serial are
 * read once in the constructor and compared with each item to decide whether the row is labelled
 * as this device.
 */
package app.productlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.DeviceStatusBindingBase;

import app.common.PlanUtilsKt;

import config.AppConfig;

import com.bumptech.glide.load.DataSource;

import oneplus.consumer.android.R;

import com.bumptech.glide.request.RequestListener;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.ReadDeviceUtils;

import com.bumptech.glide.request.target.Target;

/**
 * Binds one QuanoLio row, showing its image, names, warranty badge, status and claimable
 * plans.
 */
public class QuanoLioViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, DeviceStatusBindingBase> {

    private final Context context;
    private final RequestManager requestManager;
    /**
     * Set by each three-argument bind and read by every helper, so the helpers must only run after
     * it is assigned.
     */
    private QuanoLio product;
    /**
     * Read once per holder and compared case-insensitively with each item's ids in
     * bindProductNames.
     */
    private final String imei;
    private final String deviceSerial;

    public QuanoLioViewHolder(DeviceStatusBindingBase binding, ReadDeviceUtils readDeviceUtils, RequestManager requestManager, AlrelioPref pref) {
        super(binding);
        this.context = binding.getRoot().getContext();
        this.requestManager = requestManager;
        this.imei = readDeviceUtils.getIMEINumber();
        this.deviceSerial = readDeviceUtils.getDeviceSerial(pref);
    }

    /**
     * Left empty; rows are bound through the three-argument overload below.
     */
    @Override
    public void bind(ItemEncapsulator data, int position) {

    }

    @Override
    public void bind(ItemEncapsulator data, int position, int adapterSize) {
        super.bind(data, position, adapterSize);
        product = (QuanoLio) data.getItem();

        // A null item skips every helper, so the row keeps whatever a previous item bound into it.
        if (product != null) {
            loadProductImage();
            bindProductNames();
            bindWarranty();
            bindStatus();
            bindProtectionPlans();
        }
    }

    private void loadProductImage() {
        String imageUrl = product.getQuanoLioImageUrl();

        if (!TextUtils.isEmpty(imageUrl) && binding.ivProduct != null) {
            // CENTER_INSIDE suits the loading placeholder; once the image arrives the listener
            // switches to FIT_CENTER.
            binding.ivProduct.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            requestManager.load(imageUrl)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide carry on normally, so
                            // it still puts the result, or its own failure handling, on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ivProduct.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            return false;
                        }
                    })
                    .into(binding.ivProduct);
        } else if (binding.ivProduct != null) {
            // Clearing first cancels any load still running for a recycled view, so it cannot
            // overwrite the placeholder.
            requestManager.clear(binding.ivProduct);
            binding.ivProduct.setImageResource(R.drawable.place_holder_image);
        }
    }

    private void bindProductNames() {
        // The row counts as this device when the product id equals the IMEI or, failing that, when
        // the downloaded device key equals the serial; empty values never match.
        if (!TextUtils.isEmpty(product.getProductUniqueID())
                && !TextUtils.isEmpty(imei)
                && product.getProductUniqueID().equalsIgnoreCase(imei)) {
            showProductName();
        } else if (!TextUtils.isEmpty(product.getDownloadedDeviceUniqueKey())
                && !TextUtils.isEmpty(deviceSerial)
                && product.getDownloadedDeviceUniqueKey().equalsIgnoreCase(deviceSerial)) {
            showProductName();
        } else if (!TextUtils.isEmpty(product.getTagName())) {
            // With a tag, the tag becomes the title and the product name moves to the subtitle, as
            // "name, brand" unless the brand is absent or equals "10.or" in any letter case.
            binding.tvTitle.setText(product.getTagName());

            if (product.getBrand() != null
                    && product.getBrand().getBrandName() != null
                    && !product.getBrand().getBrandName().equalsIgnoreCase("10.or")) {
                binding.tvSubtitle.setText(String.format("%s, %s", product.getQuanoLioName(), product.getBrand().getBrandName()));
            } else {
                binding.tvSubtitle.setText(product.getQuanoLioName());
            }
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            // With no tag, the product name is the title and the brand alone is the subtitle,
            // hidden when there is no brand or it is "10.or".
            binding.tvTitle.setText(product.getQuanoLioName());

            if (product.getBrand() != null && product.getBrand().getBrandName() != null &&
                    !product.getBrand().getBrandName().equalsIgnoreCase("10.or")) {
                binding.tvSubtitle.setText(product.getBrand().getBrandName());
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvSubtitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same layout as the tagged and untagged branches above, but the product name passes through
     * the this_device format string; unlike bindProductNames, the untagged case here shows the
     * brand even when it is "10.or".
     */
    private void showProductName() {
        if (!TextUtils.isEmpty(product.getTagName())) {
            binding.tvTitle.setText(product.getTagName());

            if (product.getBrand() != null &&
                    product.getBrand().getBrandName() != null &&
                    !product.getBrand().getBrandName().equalsIgnoreCase("10.or")) {
                binding.tvSubtitle.setText(String.format("%s, %s", String.format(context.getString(R.string.this_device), product.getQuanoLioName()), product.getBrand().getBrandName()));
            } else {
                binding.tvSubtitle.setText(String.format(context.getString(R.string.this_device), product.getQuanoLioName()));
            }
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(String.format(context.getString(R.string.this_device), product.getQuanoLioName()));

            if (product.getBrand() != null && product.getBrand().getBrandName() != null) {
                binding.tvSubtitle.setText(product.getBrand().getBrandName());
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvSubtitle.setVisibility(View.GONE);
            }
        }
    }

    private void bindWarranty() {
        // The badge shows only when the item is under warranty and has no warranty type set.
        if (TextUtils.isEmpty(product.getWarrantyType()) && product.IsUnderWarranty()) {
            binding.warrantyBadge.setVisibility(View.VISIBLE);
        } else {
            binding.warrantyBadge.setVisibility(View.GONE);
        }
    }

    private void bindStatus() {
        // The in-repair text and colour are the default; the device-state branch overwrites both,
        // while the tracked-request branch keeps them.
        binding.tvStatus.setText(context.getString(R.string.in_repair_dot));
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.in_repair));

        // A tracked request only counts when its service request id is positive.
        if (product.isShowTrackRequest() && product.getConsumerServiceRequestID() > 0) {
            binding.tvStatus.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(product.getDeviceStateName())) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.tvStatus.setText(String.format("• %s", product.getDeviceStateName()));
        } else {
            binding.tvStatus.setVisibility(View.GONE);
        }
        // Runs after the visibility and text are final, because the measured status width depends
        // on them.
        adjustOrientation();
    }

    // Stacks the status and warranty labels when the warranty label doesn't fit beside the status
    private void adjustOrientation() {
        // A measure spec of 0 is UNSPECIFIED, so each view reports its natural width whatever the
        // parent allows.
        binding.tvStatus.measure(0, 0);
        binding.warrantyBadge.measure(0, 0);
        int totalWidthUsed = binding.tvStatus.getMeasuredWidth();
        // 116dp is reserved next to the status. Example: screen 1080px, status 300px, and 348px
        // reserved at 3x density leaves 432px, so a 500px badge forces a vertical stack.
        int totalWidth = totalWidthUsed + context.getResources().getDimensionPixelSize(R.dimen._116dp);
        int screenWidth = ActivityUtilsKt.getScreenWidth();
        int availableWidth = screenWidth - totalWidth;

        if (binding.warrantyBadge.getMeasuredWidth() > availableWidth) {
            binding.detailsLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            binding.detailsLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        // Any of the three force flags overrides the measured choice.
        if (AppConfig.forceVerticalInfo || AppConfig.forceVerticalStatus || AppConfig.forceVerticalLayout) {
            binding.detailsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void bindProtectionPlans() {
        // Both coverage views start hidden so a recycled row does not keep lines from a previous
        // item; only tvCoverage is made visible again below.
        binding.tvCoverage.setVisibility(View.GONE);
        binding.coverageSecondary.setVisibility(View.GONE);

        if (product.getProductDetails() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ProductDetails productDetails : product.getProductDetails()) {
                // Only claimable plans of the four listed types add a line; getPlanType() must not
                // be null here, since equals is called on it.
                if (PlanUtilsKt.isClaimable(productDetails)
                        && (productDetails.getPlanType().equals("Protect")
                        || productDetails.getPlanType().equals("Secure")
                        || productDetails.getPlanType().equals("Buyback")
                        || productDetails.getPlanType().equals("Custom"))) {
                    binding.tvCoverage.setVisibility(View.VISIBLE);

                    // A newline goes only between entries, so two matching plans give two lines
                    // with no trailing break.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("\n");
                    }

                    stringBuilder.append(String.format(context.getString(R.string.covered_under_dot), productDetails.getPlanHeader()));
                }
            }

            binding.tvCoverage.setText(stringBuilder);
        }
    }
}
