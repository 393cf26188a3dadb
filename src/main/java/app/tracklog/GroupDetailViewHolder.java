/*
 * Fills one row of a vertical group timeline from a GroupDetail: its two dividers, title, and
 * icon, chosen by state 1, 2 or 3 and by a festive icon URL from app config. The two-argument bind
 * only stores the item, and the three-argument bind draws the row; it reads the title from that
 * stored item. The constructor saves the title style and layout params as inflated, so a recycled
 * row can return to them.
 */
package app.tracklog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;

import app.binding.TrackGroupBinding;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.FeatureFlagsKt;

import logging.Logger;

import alrelio.android.consumer.service.models.track.GroupDetail;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * View holder for one group of the track log.
 */

public class GroupDetailViewHolder extends AbstractBetterViewHolder<GroupDetail, TrackGroupBinding> {
    private final Context context;
    private final RequestManager requestManager;
    /**
     * Written only by the two-argument bind. The row's title is taken from this field, not from
     * the item passed to the three-argument bind.
     */
    private GroupDetail groupDetail;
    /**
     * These four values are captured before any bind changes the views, so later binds can restore
     * a recycled row's title style and layout.
     */
    private final Typeface defaultTitleTypeface;
    private final ColorStateList defaultTitleColors;
    private final ViewGroup.LayoutParams defaultIconLayoutParams;
    private final ViewGroup.LayoutParams defaultLeftLayoutParams;

    public GroupDetailViewHolder(TrackGroupBinding itemViewBinding, RequestManager requestManager) {
        super(itemViewBinding);
        context = itemViewBinding.getRoot().getContext();
        this.requestManager = requestManager;
        defaultTitleTypeface = itemViewBinding.titleText.getTypeface();
        defaultTitleColors = itemViewBinding.titleText.getTextColors();
        defaultIconLayoutParams = itemViewBinding.iconImage.getLayoutParams();
        defaultLeftLayoutParams = itemViewBinding.leftLayout.getLayoutParams();
    }

    @Override
    public void bind(GroupDetail item, int size, int position) {
        super.bind(item, size, position);
        // The first row hides its bottom divider and the last row hides its top one. With size 1,
        // only the first branch runs, so the top divider stays visible.
        binding.topDivider.setVisibility(View.VISIBLE);
        binding.bottomDivider.setVisibility(View.VISIBLE);
        if (position == 0) {
            binding.bottomDivider.setVisibility(View.INVISIBLE);
        } else if (position == size - 1) {
            binding.topDivider.setVisibility(View.INVISIBLE);
        }
        // The name comes from the stored groupDetail, so the two-argument bind must already have
        // stored this row's item.
        binding.titleText.setText(groupDetail.getGroupName());

        binding.iconImage.setVisibility(View.VISIBLE);

        // With no festive URL, the left column is set to 12dp wide at group height. With a URL,
        // the icon and column go back to their inflated params, which loadImage may then replace
        // for state 2.
        String url = AppConfigHelper.getFestiveIconUrl();
        if (TextUtils.isEmpty(url)) {
            RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen._12dp), context.getResources().getDimensionPixelOffset(R.dimen.trak_log_group_height));
            binding.leftLayout.setLayoutParams(leftLayoutParams);
        } else {
            binding.iconImage.setLayoutParams(defaultIconLayoutParams);
            binding.leftLayout.setLayoutParams(defaultLeftLayoutParams);
        }
        // The flag chooses colorPrimary over box_highlight_accent for the highlighted dividers in
        // states 1 and 2.
        boolean isTenActive = FeatureFlagsKt.isGroupTenActive();
        // State 1 colours both dividers, shows the completed circle and restores the default title
        // style. For any value other than 1, 2 or 3, the colours, icon and title style stay as the
        // previous bind left them.
        if (item.getState() == 1) {
            if(isTenActive){
                binding.bottomDivider.setBackgroundResource(R.color.colorPrimary);
                binding.iconImage.setImageResource(R.drawable.track_completed_circle);
                binding.topDivider.setBackgroundResource(R.color.colorPrimary);
            }
            else {
                binding.bottomDivider.setBackgroundResource(R.color.box_highlight_accent);
                binding.iconImage.setImageResource(R.drawable.track_completed_circle);
                binding.topDivider.setBackgroundResource(R.color.box_highlight_accent);
            }


            binding.titleText.setTypeface(defaultTitleTypeface);
            binding.titleText.setTextColor(defaultTitleColors);
        } else if (item.getState() == 2) {
            // State 2 gives the bottom divider the highlight colour and the top divider grey. Its
            // icon comes from loadImage, and its title uses font 93 in colorPrimary.
            binding.bottomDivider.setBackgroundResource(isTenActive ? R.color.colorPrimary : R.color.box_highlight_accent);
            loadImage(url);
            binding.topDivider.setBackgroundResource(R.color.divider_gray);
            // If the font lookup fails, the error is only logged, and the title keeps whatever
            // typeface the view already had.
            try {
                Typeface typeface = AppUtils2.getTypeface(context, 93);
                binding.titleText.setTypeface(typeface);
            } catch (Resources.NotFoundException | NullPointerException e) {
                Logger.log("Resources Not Found Exception");
            }

            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (item.getState() == 3) {
            // State 3 turns both dividers grey, shows the unselected circle and restores the
            // default title style.
            binding.bottomDivider.setBackgroundResource(R.color.divider_gray);
            binding.iconImage.setImageResource(R.drawable.track_unselected_circle);
            binding.topDivider.setBackgroundResource(R.color.divider_gray);
            binding.titleText.setTypeface(defaultTitleTypeface);
            binding.titleText.setTextColor(defaultTitleColors);
        }

    }

    @Override
    public void bind(GroupDetail item, int position) {
        // This overload does nothing but store the item; all drawing happens in the three-argument
        // bind.
        groupDetail = item;
    }

    /**
     * A non-empty URL loads that icon through Glide at 30dp tall below topDivider. An empty URL uses
     * the bundled selected circle and leaves the layout unchanged.
     */
    private void loadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The icon keeps the column's current width, which bind has just reset to its inflated
            // value, and gets a 30dp height placed below the top divider. The column grows to
            // group height plus 20dp to make room for it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.leftLayout.getLayoutParams().width, context.getResources().getDimensionPixelOffset(R.dimen._30dp));
            layoutParams.addRule(RelativeLayout.BELOW, R.id.topDivider);
            binding.iconImage.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(binding.leftLayout.getLayoutParams().width, context.getResources().getDimensionPixelOffset(R.dimen.trak_log_group_height) + context.getResources().getDimensionPixelOffset(R.dimen._20dp));
            binding.leftLayout.setLayoutParams(leftLayoutParams);
            // Glide loads the image into the icon asynchronously, after bind has returned.
            requestManager.load(url).into(binding.iconImage);
        } else {
            binding.iconImage.setImageResource(R.drawable.track_selected_circle);
        }
    }
}
