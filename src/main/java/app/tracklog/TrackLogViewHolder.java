/*
 * Fills one track-log entry from a TrackLogs item: a formatted creation time, footnote and remark
 * text, and a set of action buttons. Each bind first hides every button and the rating bar and
 * attaches one shared click listener to them. It then shows buttons according to the entry's
 * state, its DisplayInfo flags, the TrackLogCallback permissions and whether orderType is
 * excluded. A click passes the tapped view and the last bound entry to the ButtonClickHandler.
 */
package app.tracklog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;

import app.binding.RatingFormBinding;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.DateUtils2;

import app.documents.ButtonClickHandler;

import alrelio.android.consumer.service.models.track.DisplayInfo;
import alrelio.android.consumer.service.models.track.TrackLogs;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.WordUtils;

/**
 * View holder for one entry of the track log.
 */

public class TrackLogViewHolder extends AbstractBetterViewHolder<TrackLogs, RatingFormBinding> {
    private final Context context;
    private final TrackLogCallback actionCallback;
    private final ButtonClickHandler itemClickListener;
    private final RequestManager requestManager;
    /**
     * Fixed for the life of the holder and read only by isExcludedType.
     */
    private final int orderType;
    /**
     * Replaced on each three-argument bind. The click listener reads it when a click happens, so
     * every click reports the entry shown at that moment.
     */
    private TrackLogs trackLogs;


    public TrackLogViewHolder(RatingFormBinding itemViewBinding, ButtonClickHandler itemClickListener, TrackLogCallback actionCallback, RequestManager requestManager, int orderType) {
        super(itemViewBinding);
        this.context = itemView.getContext();
        this.itemClickListener = itemClickListener;
        this.actionCallback = actionCallback;
        this.requestManager = requestManager;
        this.orderType = orderType;
    }

    @Override
    public void bind(TrackLogs item, int size, int position) {
        super.bind(item, size, position);
        this.trackLogs = item;
        // The item must carry a DisplayInfo, because this value is used directly here and again in
        // the state branches.
        DisplayInfo displayInfo = item.getDisplayInfo();
        binding.footnoteText.setText(displayInfo.getDisplayText());
        // Turns a timestamp with milliseconds and a zone offset into a 12-hour time followed by
        // day, short month and year; for example, a 14:05 creation time begins with 02:05 PM.
        binding.titleText.setText(DateUtils2.formatDate(trackLogs.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "hh:mm a, dd MMM yyyy", context, false));


        // Holders are recycled, and each state branch only turns views on, so this reset stops a
        // row from keeping buttons left over from its previous entry.
        binding.applyButton.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.GONE);
        binding.retryButton.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.helpButton.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.skipButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        binding.ratingBar.setVisibility(View.GONE);
        binding.editButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);

        // Every button shares one listener, which tells them apart by the View passed to
        // onClick.
        binding.applyButton.setOnClickListener(clickListener);
        binding.backButton.setOnClickListener(clickListener);
        binding.retryButton.setOnClickListener(clickListener);
        binding.deleteButton.setOnClickListener(clickListener);
        binding.primaryButton.setOnClickListener(clickListener);
        binding.helpButton.setOnClickListener(clickListener);
        binding.saveButton.setOnClickListener(clickListener);
        binding.shareButton.setOnClickListener(clickListener);
        binding.nextButton.setOnClickListener(clickListener);
        binding.skipButton.setOnClickListener(clickListener);
        binding.closeButton.setOnClickListener(clickListener);
        binding.resetButton.setOnClickListener(clickListener);
        binding.secondaryButton.setOnClickListener(clickListener);
        binding.editButton.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);
        binding.cancelButton.setOnClickListener(clickListener);

        String remark;
        // A non-empty display remark takes priority over the raw remarks. When both are empty the
        // description is hidden, although state 3 later replaces it with the status text.
        if (trackLogs.getDisplayInfo() != null && !TextUtils.isEmpty(trackLogs.getDisplayInfo().getDisplayRemark())) {
            remark = trackLogs.getDisplayInfo().getDisplayRemark();
        } else {
            remark = trackLogs.getRemarks();
        }
        if (!TextUtils.isEmpty(remark)) {
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(remark);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
        }
        // A festive background URL shows the thumbnail and gives the buttons and rating bar a fill
        // background. Backgrounds are only changed in this branch.
        String url = AppConfigHelper.getFestiveBackgroundUrl();
        if (!TextUtils.isEmpty(url)) {
            binding.thumbnail.setVisibility(View.VISIBLE);
            requestManager.load(url).into(binding.thumbnail);
            binding.applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.primaryButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.secondaryButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.backButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.nextButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.retryButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.ratingBar.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.deleteButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.saveButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.shareButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.helpButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.skipButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.closeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.resetButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.editButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
            binding.confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.track_repair_button_fill));
        } else {
            binding.thumbnail.setVisibility(View.GONE);
        }


        // State 1 shows the title and hides the cover image. nextButton appears only when
        // activeOnCompletion and showAmountBreakdown are both set.
        if (item.getState() == 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            binding.footnoteText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.coverImage.setVisibility(View.GONE);
            if (displayInfo.isActiveOnCompletion()) {
                if (displayInfo.isShowAmountBreakdown()) {
                    binding.nextButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (item.getState() == 2) {
            // In state 2 each DisplayInfo flag below controls its own button independently, so
            // several buttons can be visible at once.
            binding.titleText.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.VISIBLE);
            final int p = 12;
            // setPadding takes raw pixels, so this is 12 px on each side, not 12 dp.
            binding.coverImage.setPadding(p, p, p, p);
            if (displayInfo.isShowDocument() && !isExcludedType()) {
                binding.applyButton.setVisibility(View.VISIBLE);
                // A blank decision-matrix text falls back to the upload_documents string.
                if (!TextUtils.isEmpty(displayInfo.getDecisionMatrixButtonText())) {
                    binding.applyButton.setText(displayInfo.getDecisionMatrixButtonText());
                } else {
                    binding.applyButton.setText(context.getString(R.string.upload_documents));
                }
            }
            if (displayInfo.isRaiseRequest()) {
                // Requests that are not normal always show primaryButton; normal requests show it
                // only when app config allows normal repair options.
                if (!displayInfo.isIsNormalRequest() || AppConfigHelper.isShowNormalRepairOptions()) {
                    binding.primaryButton.setVisibility(View.VISIBLE);
                }
            }
            if (displayInfo.isRaiseRequestAgain()) {
                // A null callback hides secondaryButton even when the flag is set.
                if (actionCallback != null) {
                    if (actionCallback.isRaiseAgainAllowed()) {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (displayInfo.isShowPay()) {
                binding.backButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isShowAmountBreakdown()) {
                binding.nextButton.setVisibility(View.VISIBLE);
            }
            // A rating of 0 counts as unrated and shows retryButton, while any other rating shows
            // the rating bar at that value. The two tests are exclusive, so at most one of them
            // appears.
            if (trackLogs.getRating() == 0 && trackLogs.getDisplayInfo().isShowRating()) {
                binding.retryButton.setVisibility(View.VISIBLE);
            }
            if (trackLogs.getRating() != 0 && trackLogs.getDisplayInfo().isShowRating()) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(trackLogs.getRating());
            }
            if (displayInfo.isShowEstimation()) {
                binding.deleteButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isShowLogisticsInstruction() && !isExcludedType()) {
                binding.saveButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isShowBER()) {
                binding.shareButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isShowAccessoriesOption()) {
                binding.helpButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isShowReachedCenter()) {
                binding.skipButton.setVisibility(View.VISIBLE);

            }
            // closeButton needs four things at once: the pickup flag, a non-null callback,
            // callback approval and an order type that is not excluded.
            if (displayInfo.isShowSchedulePickup()) {
                if (actionCallback != null) {
                    if (actionCallback.isPickupAllowed() && !isExcludedType())
                        binding.closeButton.setVisibility(View.VISIBLE);
                }
            }

            if (displayInfo.isUpdateCourierDetails()) {
                binding.resetButton.setVisibility(View.VISIBLE);
            }
            // Drop-off details take the place of logistics instructions. If both flags are set and
            // the type is not excluded, saveButton (shown just above) is hidden again and
            // editButton is shown in its place.
            if (displayInfo.isShowDropOffCenterDetail() && !isExcludedType()) {
                if (displayInfo.isShowLogisticsInstruction())
                    binding.saveButton.setVisibility(View.GONE);
                binding.editButton.setVisibility(View.VISIBLE);
            }
            if (displayInfo.isDecisionMatrixEnable()) {
                binding.confirmButton.setVisibility(View.VISIBLE);
                // The label is set even if the decision-matrix text is empty; the same text may
                // also label applyButton.
                binding.confirmButton.setText(displayInfo.getDecisionMatrixButtonText());

            }
            if (displayInfo.isChoosReplacementOption()) {
                binding.cancelButton.setVisibility(View.VISIBLE);
                // The label repeats the display text already shown in footnoteText.
                binding.cancelButton.setText(displayInfo.getDisplayText());

            }

            String iconUrl = AppConfigHelper.getFestiveIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                // This changes the cover image's existing params in place to a 30dp square, so it
                // relies on the image's parent being a RelativeLayout for the cast to work.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
                layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen._30dp);
                layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen._30dp);
                binding.coverImage.setLayoutParams(layoutParams);
                requestManager.load(iconUrl).into(binding.coverImage);
            } else {
                binding.coverImage.setImageResource(R.drawable.track_selected_circle);
            }

        } else if (item.getState() == 3) {
            // State 3 clears the padding, hides the title and fades the text. It forces the
            // description to show the status in sentence case instead of the remark, and keeps the
            // cover visible but empty, since resource 0 sets no image.
            binding.coverImage.setPadding(0, 0, 0, 0);
            binding.titleText.setVisibility(View.GONE);
            binding.footnoteText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(WordUtils.toSentenceCase(displayInfo.getStatus()));
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.coverImage.setImageResource(0);
        }

    }

    @Override
    public void bind(TrackLogs item, int position) {

    }


    /**
     * This field initializer runs before the constructor body, so the listener exists by the time
     * bind attaches it. A null handler makes every click a no-op.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onClick(v, trackLogs);
            }
        }
    };

    /**
     * State 2 asks these on every bind, to decide whether secondaryButton and closeButton may
     * show.
     */
    public interface TrackLogCallback {
        boolean isRaiseAgainAllowed();

        boolean isPickupAllowed();
    }

    // Order types for which document, logistics, pickup and drop-off actions are not offered
    private boolean isExcludedType() {
        int id = orderType;
        // Returns true only when orderType is 1, 11, 17 or 23; any other value, 0 included, counts
        // as not excluded.
        return (id == 17 || id == 23 || id == 1 || id == 11);
    }

}
