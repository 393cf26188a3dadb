/*
 * Renders one tracking log entry as a card with a description, a formatted date, optional remarks,
 * a checked-state icon, and up to eleven action buttons plus a rating bar. bind stores the entry,
 * hides every button and the rating bar, and attaches one shared click listener. It then styles
 * the card for the entry's state (1, 2 or 3) and reveals buttons from the flags in the entry's
 * DisplayInfo; the schedule-pickup button also needs the flag passed to the constructor. Each
 * button click passes the tapped view and the entry to the item listener, so the receiver tells
 * actions apart by the view.
 */
package alrelio.android.consumer.service.track.trackRequest.holders;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.BaseViewHolder;
import alrelio.android.consumer.base.adapter.ItemClickListener;
import alrelio.android.consumer.service.models.track.DisplayInfo;
import alrelio.android.consumer.service.models.track.TrackLogs;
import app.common.AppConfigHelper;
import app.common.DateUtils2;
import alrelio.base.sdk.util.WordUtils;

public class TrackLogsVH extends BaseViewHolder<TrackLogs> {
    @BindView(R.id.tvLogDescription)
    TextView tvLogDescription;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvExtraText)
    TextView tvExtraText;
    @BindView(R.id.rlTrackLogs)
    RelativeLayout rlTrackLogs;
    @BindView(R.id.ivCheckedState)
    ImageView ivCheckedState;
    @BindView(R.id.btnUploadForm)
    Button btnUploadForm;
    @BindView(R.id.btnBookRepair)
    Button btnBookRepair;
    @BindView(R.id.btnInvoice)
    Button btnInvoice;
    @BindView(R.id.btnRateSheet)
    Button btnRateSheet;
    @BindView(R.id.btnShowEstimation)
    Button btnShowEstimation;
    @BindView(R.id.btnShowInstructions)
    Button btnShowInstructions;
    @BindView(R.id.btnShowBEROptions)
    Button btnShowBEROptions;
    @BindView(R.id.btnShowAccessoriesOptions)
    Button btnShowAccessoriesOptions;
    @BindView(R.id.btnPaymentBreakdown)
    Button btnPaymentBreakdown;
    @BindView(R.id.btnReachLocation)
    Button btnReachLocation;
    @BindView(R.id.btnSchedulePickup)
    Button btnSchedulePickup;
    @BindView(R.id.rbRatings)
    RatingBar rbRatings;

    /**
     * Fixed for the life of the holder, so every entry bound here shares the same pickup
     * permission.
     */
    private final boolean canSchedulePickup;
    private final Context context;
    private final ItemClickListener listener;
    private TrackLogs logs;

    /**
     * Shared by all eleven buttons; it reports the entry stored by the latest bind, not the one
     * bound when the listener was attached.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, logs);
            }
        }
    };

    public TrackLogsVH(View v, ItemClickListener itemClickListener, boolean canSchedulePickup) {
        super(v, itemClickListener);
        context = v.getContext();
        listener = itemClickListener;
        this.canSchedulePickup = canSchedulePickup;
    }

    /**
     * Left empty; bind stores the entry itself, and that stored entry is what the click listener
     * reads.
     */
    @Override
    public void setItem(TrackLogs data) {
    }

    @Override
    public void bind(TrackLogs data, int size, int position) {

        super.bind(data, size, position);

        this.logs = data;
        // Every label and button decision below reads this object, so getDisplayInfo must not
        // return null.
        DisplayInfo info = this.logs.getDisplayInfo();

        tvLogDescription.setText(info.getDisplayText());

        // Parses a timestamp that carries milliseconds and a numeric zone offset, and shows it as
        // a 12-hour time with AM/PM followed by day, short month name and year.
        tvDate.setText(DateUtils2.formatDate(this.logs.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "hh:mm a, dd MMM yyyy", context));

        // Everything optional is hidden first because holders are recycled; each state branch
        // below only turns on what applies to this entry.
        btnUploadForm.setVisibility(View.GONE);
        btnInvoice.setVisibility(View.GONE);
        btnRateSheet.setVisibility(View.GONE);
        btnShowEstimation.setVisibility(View.GONE);
        btnBookRepair.setVisibility(View.GONE);
        btnShowAccessoriesOptions.setVisibility(View.GONE);
        btnShowInstructions.setVisibility(View.GONE);
        btnShowBEROptions.setVisibility(View.GONE);
        btnPaymentBreakdown.setVisibility(View.GONE);
        btnReachLocation.setVisibility(View.GONE);
        btnSchedulePickup.setVisibility(View.GONE);
        rbRatings.setVisibility(View.GONE);

        // The same listener instance is reattached on every bind, so repeated binds do not stack
        // handlers.
        btnUploadForm.setOnClickListener(clickListener);
        btnInvoice.setOnClickListener(clickListener);
        btnRateSheet.setOnClickListener(clickListener);
        btnShowEstimation.setOnClickListener(clickListener);
        btnBookRepair.setOnClickListener(clickListener);
        btnShowAccessoriesOptions.setOnClickListener(clickListener);
        btnShowInstructions.setOnClickListener(clickListener);
        btnShowBEROptions.setOnClickListener(clickListener);
        btnPaymentBreakdown.setOnClickListener(clickListener);
        btnReachLocation.setOnClickListener(clickListener);
        btnSchedulePickup.setOnClickListener(clickListener);

        String tvText = this.logs.getRemarks();
        // TextUtils.isEmpty treats null and "" alike, so missing remarks hide the extra text line.
        if (!TextUtils.isEmpty(tvText)) {
            tvExtraText.setVisibility(View.VISIBLE);
            tvExtraText.setText(tvText);
        } else {
            tvExtraText.setVisibility(View.GONE);
        }

        // State 1: completed, 2: current, 3: pending.
        if (logs.getState() == 1) {
            tvDate.setVisibility(View.VISIBLE);
            rlTrackLogs.setBackgroundResource(R.drawable.unselected_square_filled);
            tvDate.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            tvLogDescription.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            tvExtraText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            ivCheckedState.setVisibility(View.GONE);

            // A completed entry shows only the payment breakdown button, and only when both flags
            // are set.
            if(info.isActiveOnCompletion() && info.isShowAmountBreakdown())
                btnPaymentBreakdown.setVisibility(View.VISIBLE);
        } else if (logs.getState() == 2) {
            tvDate.setVisibility(View.VISIBLE);
            rlTrackLogs.setBackgroundResource(R.drawable.unselected_square_filled);
            ivCheckedState.setVisibility(View.VISIBLE);
            // setPadding takes raw pixels, and this padding stays on the recycled icon until the
            // pending branch resets it to zero.
            ivCheckedState.setPadding(12, 12, 12, 12);

            if(info.isShowDocument()){
                btnUploadForm.setVisibility(View.VISIBLE);
            }
            // With raiseRequest true, a normal request shows the button only if the app config
            // allows normal repair options; for example, normal true with the config off keeps it
            // hidden.
            if(info.isRaiseRequest() &&
                    (!info.isIsNormalRequest() ||
                            AppConfigHelper.isShowNormalRepairOptions())){
                btnBookRepair.setVisibility(View.VISIBLE);
            }
            if(info.isShowPay()){
                btnInvoice.setVisibility(View.VISIBLE);
            }
            if(info.isShowAmountBreakdown()) {
                btnPaymentBreakdown.setVisibility(View.VISIBLE);
            }
            // A rating of 0 means not yet rated, so the rate button appears; any other value shows
            // the rating bar instead. When showRating is set, exactly one of the two is shown.
            if (logs.getRating() == 0 && logs.getDisplayInfo().isShowRating()) {
                btnRateSheet.setVisibility(View.VISIBLE);
            }
            if (logs.getRating() != 0 && logs.getDisplayInfo().isShowRating()) {
                rbRatings.setVisibility(View.VISIBLE);
                rbRatings.setRating(logs.getRating());
            }
            if(info.isShowEstimation()){
                btnShowEstimation.setVisibility(View.VISIBLE);
            }
            if(info.isShowLogisticsInstruction()){
                btnShowInstructions.setVisibility(View.VISIBLE);
            }
            if(info.isShowBER()){
                btnShowBEROptions.setVisibility(View.VISIBLE);
            }
            if(info.isShowAccessoriesOption()){
                btnShowAccessoriesOptions.setVisibility(View.VISIBLE);
            }
            if(info.isShowReachedCenter()){
                btnReachLocation.setVisibility(View.VISIBLE);
            }
            // Needs both the entry's flag and the holder-wide permission from the constructor.
            if (info.isShowSchedulePickup() && canSchedulePickup) {
                btnSchedulePickup.setVisibility(View.VISIBLE);
            }

            ivCheckedState.setImageResource(R.drawable.track_selected_circle);
        } else if (logs.getState() == 3) {
            ivCheckedState.setPadding(0, 0, 0, 0);
            tvDate.setVisibility(View.GONE);
            rlTrackLogs.setBackgroundResource(R.drawable.unselected_square_stroke);

            tvLogDescription.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            tvExtraText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            // For pending entries the extra text line is always shown and its remarks are replaced
            // by the HTML-rendered status.
            tvExtraText.setVisibility(View.VISIBLE);
            tvExtraText.setText(WordUtils.fromHtml(info.getStatus()));
            ivCheckedState.setVisibility(View.VISIBLE);

            // Resource id 0 leaves the icon without a drawable, so it keeps its space in the
            // layout but shows nothing.
            ivCheckedState.setImageResource(0);
        }
    }
}
