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

import y5.h_2;
import x5.e_2;
import g5.a_2;

/**
 * Summary row: plan name and image on the right, devices-protected count on the left.
 */
public class EnrollmentSummaryViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, SplitRowLayoutBinding> {

    private final RequestManager requestManager;
    private final Context context;

    public EnrollmentSummaryViewHolder(SplitRowLayoutBinding binding, RequestManager requestManager) {
        super(binding);
        context = binding.getRoot().getContext();
        this.requestManager = requestManager;
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        final EnrollmentPlanDetail planDetail = (EnrollmentPlanDetail) data.getItem();

        String planName = planDetail.getPlanName();
        // An empty plan name hides the right text instead of showing a blank.
        if (!TextUtils.isEmpty(planName)) {
            binding.rightText.setVisibility(View.VISIBLE);
            binding.rightText.setText(planName);
        } else {
            binding.rightText.setVisibility(View.GONE);
        }

        binding.leftText.setVisibility(View.VISIBLE);
        // A missing device count is treated as 0. The text is the formatted count and the
        // protected label, joined by one space.
        int noOfDevices = planDetail.getNoOfDevicesCovered() == null ? 0 : planDetail.getNoOfDevicesCovered();
        binding.leftText.setText(String.format("%s %s",
                AppUtils2.formatDayOfMonth(noOfDevices, context.getString(R.string.no)),
                context.getString(noOfDevices < 1 ? R.string.devices_protected : R.string.devices_s_protected)));

        String imageUrl = planDetail.getPlanImage();

        // The scale type is reset before every load, so a reused view does not keep FIT_CENTER
        // from an earlier image.
        binding.rightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // With no image URL no load is started and the view keeps whatever it held.
        if (!TextUtils.isEmpty(imageUrl)) {
            requestManager
                    .load(imageUrl)
                    .g0(R.drawable.loading_animation)
                    .N0(new e_2<Drawable>() {
                        @Override
                        public boolean a(GlideException e, Object model, h_2<Drawable> target,
                                         boolean isFirstResource) {
                            // Logs the exception it receives and returns false.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean b(Drawable resource, Object model, h_2<Drawable> target,
                                         a_2 dataSource, boolean isFirstResource) {
                            // Once an image is delivered, the view switches to FIT_CENTER with 5
                            // px padding on each side.
                            binding.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            binding.rightImage.setPadding(5, 5, 5, 5);
                            return false;
                        }
                    })
                    .into(binding.rightImage);

        }
    }
}
