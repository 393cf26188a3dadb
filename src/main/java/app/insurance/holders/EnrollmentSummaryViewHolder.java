/*
 * Binds a compact summary row for an enrolled plan: the plan name on the right, a
 * devices-protected count on the left and the plan image loaded with the shared Glide
 * RequestManager. The image view's original padding is captured at construction. A row that shows
 * no image can then put back the layout's padding after an earlier successful load replaced it.
 */
package app.insurance.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.SplitRowLayoutBinding;

import app.common.AppUtils2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;

public class EnrollmentSummaryViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, SplitRowLayoutBinding> {

    private final RequestManager requestManager;
    private final Context context;
    /**
     * Holds padding in left, top, right, bottom order, as setPadding takes it, read from
     * rightImage before any load changes it.
     */
    private final int[] imagePadding;

    public EnrollmentSummaryViewHolder(SplitRowLayoutBinding binding, RequestManager requestManager) {
        super(binding);
        context = binding.getRoot().getContext();
        this.requestManager = requestManager;
        imagePadding = new int[] {binding.rightImage.getPaddingLeft(), binding.rightImage.getPaddingTop(),
                binding.rightImage.getPaddingRight(), binding.rightImage.getPaddingBottom()};
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        final EnrollmentPlanDetail planDetail = (EnrollmentPlanDetail) data.getItem();

        String planName = planDetail.getPlanName();
        // An empty or null name hides rightText instead of leaving a blank slot.
        if (!TextUtils.isEmpty(planName)) {
            binding.rightText.setVisibility(View.VISIBLE);
            binding.rightText.setText(planName);
        } else {
            binding.rightText.setVisibility(View.GONE);
        }

        binding.leftText.setVisibility(View.VISIBLE);
        // A null device count shows as 0. Counts below 1 use devices_protected and all others
        // devices_s_protected, so 2 devices takes the second string.
        int noOfDevices = planDetail.getNoOfDevicesCovered() == null ? 0 : planDetail.getNoOfDevicesCovered();
        binding.leftText.setText(String.format("%s %s",
                AppUtils2.formatDayOfMonth(noOfDevices, context.getString(R.string.no)),
                context.getString(noOfDevices < 1 ? R.string.devices_protected : R.string.devices_s_protected)));

        String imageUrl = planDetail.getPlanImage();

        // Reset on every bind; only a successful load switches the view to FIT_CENTER.
        binding.rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // With no image URL no load is started; any earlier load, image and padding are cleared.
        if (!TextUtils.isEmpty(imageUrl)) {
            requestManager
                    .load(imageUrl)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                         boolean isFirstResource) {
                            // Logs the failure; returning false leaves Glide to handle the view as
                            // it normally would.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
                            // Returning false after these changes lets Glide still put the
                            // drawable into rightImage.
                            binding.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            binding.rightImage.setPadding(5, 5, 5, 5);
                            return false;
                        }
                    })
                    .into(binding.rightImage);

        } else {
            requestManager.clear(binding.rightImage);
            binding.rightImage.setImageDrawable(null);
            // Restores the padding read in the constructor, undoing the 5-pixel inset a previous
            // successful load set on these views.
            binding.rightImage.setPadding(imagePadding[0], imagePadding[1], imagePadding[2], imagePadding[3]);
        }
    }
}
