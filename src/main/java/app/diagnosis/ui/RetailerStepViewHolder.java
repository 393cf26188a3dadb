/*
 * Styles one row of the step timeline shown in the trade-in bottom sheet. The three-argument bind
 * sets the step text at 14sp, sizes the icon to 15dp square, and tints the icon and both dividers
 * with the primary color. It also picks which divider to hide from the row's position.
 */
package app.diagnosis.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.binding.TrackGroupBinding;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.ActivityUtilsKt;

class RetailerStepViewHolder extends AbstractBetterViewHolder<String, TrackGroupBinding> {

    /**
     * Taken once from the root view and used for resource colors and dp conversion.
     */
    private final Context context;


    public RetailerStepViewHolder(TrackGroupBinding binding) {
        super(binding);
        context = binding.getRoot().getContext();
    }

    /**
     * Left empty; only the position-aware overload below does any binding.
     */
    @Override
    public void bind(String text, int totalItemCount) {

    }


    @Override
    public void bind(String stepsData, int totalItemCount, int position) {
        super.bind(stepsData, totalItemCount, position);
        // The first row hides bottomDivider, the last row hides topDivider, and other rows show
        // bottomDivider. With four steps, rows 0 and 3 take the first two branches. With a single
        // item the first branch wins, so only bottomDivider is hidden.
        if (position == 0) {
            binding.bottomDivider.setVisibility(View.INVISIBLE);
        } else if (position == totalItemCount - 1) {
            binding.topDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
        binding.titleText.setTextSize(14);
        // dpToPx converts 15dp to pixels for the current density. Width and height use the same
        // value, so the icon stays square.
        binding.iconImage.getLayoutParams().height = ActivityUtilsKt.dpToPx(15f, context);
        binding.iconImage.getLayoutParams().width = ActivityUtilsKt.dpToPx(15f, context);
        binding.titleText.setText(stepsData);
        ImageViewCompat.setImageTintList(binding.iconImage, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        binding.topDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.iconImage.setVisibility(View.VISIBLE);
    }
}
