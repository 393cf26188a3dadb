/*
 * Holds the texts and on/off flags that decide how one entry is shown and which actions it offers,
 * and parcels them. Five strings go first, written with writeString, then eighteen booleans, each
 * packed into a single byte. The Parcel constructor reads them back in that same order. With the
 * no-arg constructor every flag starts false and every text null, and each field has a plain
 * getter and setter that does no checking.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a log entry is shown and which actions it offers (pay, schedule a pickup, upload documents,
 * BER and accessory options, rating, ...).
 */
public class DisplayInfo implements Parcelable {

    /**
     * Android calls CREATOR to rebuild a DisplayInfo from a parcel; createFromParcel always goes
     * through the protected Parcel constructor, and newArray only sizes an empty array.
     */
    public static final Creator<DisplayInfo> CREATOR = new Creator<DisplayInfo>() {
        @Override
        public DisplayInfo createFromParcel(Parcel source) {
            return new DisplayInfo(source);
        }

        @Override
        public DisplayInfo[] newArray(int size) {
            return new DisplayInfo[size];
        }
    };

    /**
     * displayText and alternateDisplayText are separate strings; nothing in this class picks one
     * over the other.
     */
    private String displayText;

    private String alternateDisplayText;

    private String displayRemark;

    private String status;

    /**
     * A label kept alongside the decisionMatrixEnable flag; the two are set independently, so
     * either one can be set without the other.
     */
    private String decisionMatrixButtonText;

    /**
     * This flag and all the flags below are primitive booleans, so none can be null and each one
     * starts false.
     */
    private boolean activeOnCompletion;

    /**
     * The name stands as spelled; its accessors are isChoosReplacementOption and
     * setChoosReplacementOption.
     */
    private boolean choosReplacementOption;

    private boolean decisionMatrixEnable;

    /**
     * Unlike the other flags this one is capitalised; its accessors are isIsNormalRequest and
     * setIsNormalRequest, and renaming the field does not rename them.
     */
    private boolean IsNormalRequest;

    private boolean raiseRequest;

    /**
     * Stored apart from raiseRequest, and nothing here makes the two exclusive, so both can be
     * true at once.
     */
    private boolean raiseRequestAgain;

    private boolean showAccessoriesOption;

    private boolean showAmountBreakdown;

    private boolean showBER;

    private boolean showDocument;

    private boolean showDropOffCenterDetail;

    private boolean showEstimation;

    private boolean showLogisticsInstruction;

    private boolean showPay;

    private boolean showReachedCenter;

    private boolean showSchedulePickup;

    private boolean updateCourierDetails;

    private boolean showRating;

    public DisplayInfo() {
    }

    /**
     * Reads the five strings first, then the eighteen flag bytes, in writeToParcel's order.
     * Nothing in the stream names a field, so a flag added to only one side shifts every later
     * flag. For example, showRating would then pick up the byte meant for the new field.
     */
    protected DisplayInfo(Parcel in) {
        displayText = in.readString();
        alternateDisplayText = in.readString();
        displayRemark = in.readString();
        status = in.readString();
        decisionMatrixButtonText = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        activeOnCompletion = in.readByte() != 0;
        choosReplacementOption = in.readByte() != 0;
        decisionMatrixEnable = in.readByte() != 0;
        IsNormalRequest = in.readByte() != 0;
        raiseRequest = in.readByte() != 0;
        raiseRequestAgain = in.readByte() != 0;
        showAccessoriesOption = in.readByte() != 0;
        showAmountBreakdown = in.readByte() != 0;
        showBER = in.readByte() != 0;
        showDocument = in.readByte() != 0;
        showDropOffCenterDetail = in.readByte() != 0;
        showEstimation = in.readByte() != 0;
        showLogisticsInstruction = in.readByte() != 0;
        showPay = in.readByte() != 0;
        showReachedCenter = in.readByte() != 0;
        showSchedulePickup = in.readByte() != 0;
        updateCourierDetails = in.readByte() != 0;
        // showRating is the last byte read; a new field added after it here must also be added
        // after showRating in writeToParcel.
        showRating = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; writeString marks a null, so readString gives back
        // null rather than an empty string.
        dest.writeString(displayText);
        dest.writeString(alternateDisplayText);
        dest.writeString(displayRemark);
        dest.writeString(status);
        dest.writeString(decisionMatrixButtonText);
        // Each flag becomes one byte, 1 for true and 0 for false, so the eighteen flags take
        // eighteen writeByte calls.
        dest.writeByte((byte) (activeOnCompletion ? 1 : 0));
        dest.writeByte((byte) (choosReplacementOption ? 1 : 0));
        dest.writeByte((byte) (decisionMatrixEnable ? 1 : 0));
        dest.writeByte((byte) (IsNormalRequest ? 1 : 0));
        dest.writeByte((byte) (raiseRequest ? 1 : 0));
        dest.writeByte((byte) (raiseRequestAgain ? 1 : 0));
        dest.writeByte((byte) (showAccessoriesOption ? 1 : 0));
        dest.writeByte((byte) (showAmountBreakdown ? 1 : 0));
        dest.writeByte((byte) (showBER ? 1 : 0));
        dest.writeByte((byte) (showDocument ? 1 : 0));
        dest.writeByte((byte) (showDropOffCenterDetail ? 1 : 0));
        dest.writeByte((byte) (showEstimation ? 1 : 0));
        dest.writeByte((byte) (showLogisticsInstruction ? 1 : 0));
        dest.writeByte((byte) (showPay ? 1 : 0));
        dest.writeByte((byte) (showReachedCenter ? 1 : 0));
        dest.writeByte((byte) (showSchedulePickup ? 1 : 0));
        dest.writeByte((byte) (updateCourierDetails ? 1 : 0));
        dest.writeByte((byte) (showRating ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getAlternateDisplayText() {
        return alternateDisplayText;
    }

    public void setAlternateDisplayText(String alternateDisplayText) {
        this.alternateDisplayText = alternateDisplayText;
    }

    public String getDisplayRemark() {
        return displayRemark;
    }

    public void setDisplayRemark(String displayRemark) {
        this.displayRemark = displayRemark;
    }

    /**
     * Returns status exactly as it was set or parcelled; this class does not compare it against
     * any fixed set of values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDecisionMatrixButtonText() {
        return decisionMatrixButtonText;
    }

    public void setDecisionMatrixButtonText(String decisionMatrixButtonText) {
        this.decisionMatrixButtonText = decisionMatrixButtonText;
    }

    public boolean isActiveOnCompletion() {
        return activeOnCompletion;
    }

    public void setActiveOnCompletion(boolean activeOnCompletion) {
        this.activeOnCompletion = activeOnCompletion;
    }

    public boolean isChoosReplacementOption() {
        return choosReplacementOption;
    }

    public void setChoosReplacementOption(boolean choosReplacementOption) {
        this.choosReplacementOption = choosReplacementOption;
    }

    public boolean isDecisionMatrixEnable() {
        return decisionMatrixEnable;
    }

    public void setDecisionMatrixEnable(boolean decisionMatrixEnable) {
        this.decisionMatrixEnable = decisionMatrixEnable;
    }

    public boolean isIsNormalRequest() {
        return IsNormalRequest;
    }

    public void setIsNormalRequest(boolean IsNormalRequest) {
        this.IsNormalRequest = IsNormalRequest;
    }

    public boolean isRaiseRequest() {
        return raiseRequest;
    }

    public void setRaiseRequest(boolean raiseRequest) {
        this.raiseRequest = raiseRequest;
    }

    public boolean isRaiseRequestAgain() {
        return raiseRequestAgain;
    }

    public void setRaiseRequestAgain(boolean raiseRequestAgain) {
        this.raiseRequestAgain = raiseRequestAgain;
    }

    public boolean isShowAccessoriesOption() {
        return showAccessoriesOption;
    }

    public void setShowAccessoriesOption(boolean showAccessoriesOption) {
        this.showAccessoriesOption = showAccessoriesOption;
    }

    public boolean isShowAmountBreakdown() {
        return showAmountBreakdown;
    }

    public void setShowAmountBreakdown(boolean showAmountBreakdown) {
        this.showAmountBreakdown = showAmountBreakdown;
    }

    public boolean isShowBER() {
        return showBER;
    }

    public void setShowBER(boolean showBER) {
        this.showBER = showBER;
    }

    public boolean isShowDocument() {
        return showDocument;
    }

    public void setShowDocument(boolean showDocument) {
        this.showDocument = showDocument;
    }

    public boolean isShowDropOffCenterDetail() {
        return showDropOffCenterDetail;
    }

    public void setShowDropOffCenterDetail(boolean showDropOffCenterDetail) {
        this.showDropOffCenterDetail = showDropOffCenterDetail;
    }

    public boolean isShowEstimation() {
        return showEstimation;
    }

    public void setShowEstimation(boolean showEstimation) {
        this.showEstimation = showEstimation;
    }

    public boolean isShowLogisticsInstruction() {
        return showLogisticsInstruction;
    }

    public void setShowLogisticsInstruction(boolean showLogisticsInstruction) {
        this.showLogisticsInstruction = showLogisticsInstruction;
    }

    public boolean isShowPay() {
        return showPay;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }

    public boolean isShowReachedCenter() {
        return showReachedCenter;
    }

    public void setShowReachedCenter(boolean showReachedCenter) {
        this.showReachedCenter = showReachedCenter;
    }

    public boolean isShowSchedulePickup() {
        return showSchedulePickup;
    }

    public void setShowSchedulePickup(boolean showSchedulePickup) {
        this.showSchedulePickup = showSchedulePickup;
    }

    public boolean isUpdateCourierDetails() {
        return updateCourierDetails;
    }

    public void setUpdateCourierDetails(boolean updateCourierDetails) {
        this.updateCourierDetails = updateCourierDetails;
    }

    public boolean isShowRating() {
        return showRating;
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
    }
}
