/*
 * Fills every view field of TrackLogsVH from the inflated card by resource id, checking each
 * view's type, and sets them back to null in unbind. The constructor must run before the holder's
 * bind touches any view, and bind must not run after unbind, since every field is null by then.
 */
package alrelio.android.consumer.service.track.trackRequest.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

/**
 * Holds the bound holder until unbind, and a null target marks the bindings as already cleared.
 */
public class TrackLogsVH_ViewBinding implements Unbinder {
    private TrackLogsVH target;

    /**
     * Each lookup must succeed for binding to finish, so the card layout has to contain all
     * seventeen ids with the matching widget types.
     */
    public TrackLogsVH_ViewBinding(TrackLogsVH target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised when the id is absent or the view
        // has a different type.
        target.tvLogDescription = Utils.findRequiredViewAsType(source, R.id.tvLogDescription, "field 'tvLogDescription'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvExtraText = Utils.findRequiredViewAsType(source, R.id.tvExtraText, "field 'tvExtraText'", TextView.class);
        target.rlTrackLogs = Utils.findRequiredViewAsType(source, R.id.rlTrackLogs, "field 'rlTrackLogs'", RelativeLayout.class);
        target.ivCheckedState = Utils.findRequiredViewAsType(source, R.id.ivCheckedState, "field 'ivCheckedState'", ImageView.class);
        target.btnUploadForm = Utils.findRequiredViewAsType(source, R.id.btnUploadForm, "field 'btnUploadForm'", Button.class);
        target.btnBookRepair = Utils.findRequiredViewAsType(source, R.id.btnBookRepair, "field 'btnBookRepair'", Button.class);
        target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
        target.btnRateSheet = Utils.findRequiredViewAsType(source, R.id.btnRateSheet, "field 'btnRateSheet'", Button.class);
        target.btnShowEstimation = Utils.findRequiredViewAsType(source, R.id.btnShowEstimation, "field 'btnShowEstimation'", Button.class);
        target.btnShowInstructions = Utils.findRequiredViewAsType(source, R.id.btnShowInstructions, "field 'btnShowInstructions'", Button.class);
        target.btnShowBEROptions = Utils.findRequiredViewAsType(source, R.id.btnShowBEROptions, "field 'btnShowBEROptions'", Button.class);
        target.btnShowAccessoriesOptions = Utils.findRequiredViewAsType(source, R.id.btnShowAccessoriesOptions, "field 'btnShowAccessoriesOptions'", Button.class);
        target.btnPaymentBreakdown = Utils.findRequiredViewAsType(source, R.id.btnPaymentBreakdown, "field 'btnPaymentBreakdown'", Button.class);
        target.btnReachLocation = Utils.findRequiredViewAsType(source, R.id.btnReachLocation, "field 'btnReachLocation'", Button.class);
        target.btnSchedulePickup = Utils.findRequiredViewAsType(source, R.id.btnSchedulePickup, "field 'btnSchedulePickup'", Button.class);
        target.rbRatings = Utils.findRequiredViewAsType(source, R.id.rbRatings, "field 'rbRatings'", RatingBar.class);
    }

    /**
     * Clears the view references so the holder no longer points into the view hierarchy it was
     * bound to.
     */
    @Override
    public void unbind() {
        TrackLogsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call fails at the check above instead
        // of silently clearing again.
        this.target = null;

        target.tvLogDescription = null;
        target.tvDate = null;
        target.tvExtraText = null;
        target.rlTrackLogs = null;
        target.ivCheckedState = null;
        target.btnUploadForm = null;
        target.btnBookRepair = null;
        target.btnInvoice = null;
        target.btnRateSheet = null;
        target.btnShowEstimation = null;
        target.btnShowInstructions = null;
        target.btnShowBEROptions = null;
        target.btnShowAccessoriesOptions = null;
        target.btnPaymentBreakdown = null;
        target.btnReachLocation = null;
        target.btnSchedulePickup = null;
        target.rbRatings = null;
    }
}
