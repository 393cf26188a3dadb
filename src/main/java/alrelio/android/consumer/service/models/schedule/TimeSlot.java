/*
 * Holds one time slot of a schedule and moves it between Android components as a Parcelable.
 * writeToParcel writes its five fields in a fixed order, the protected constructor reads them back
 * in that same order, and CREATOR is the entry point the framework calls.
 */
package alrelio.android.consumer.service.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One time slot of a schedule date: its start and end (HH:mm:ss), whether it can be booked, and the
 * label and grid span that the schedule screen works out for it.
 */
public class TimeSlot implements Parcelable {

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    private String startTimeVal;

    private String endTimeVal;

    private boolean isActive;

    private String displayTime;

    private int span;

    /**
     * Leaves both times and the label null, the flag false and span 0 until the setters run.
     */
    public TimeSlot() {
    }

    /**
     * The untagged string, byte and int reads must match writeToParcel's order exactly, or every
     * later field is read from the wrong bytes.
     */
    protected TimeSlot(Parcel in) {
        startTimeVal = in.readString();
        endTimeVal = in.readString();
        isActive = in.readByte() != 0;
        displayTime = in.readString();
        span = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTimeVal);
        dest.writeString(endTimeVal);
        // The flag travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(displayTime);
        dest.writeInt(span);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStartTimeVal() {
        return startTimeVal;
    }

    public void setStartTimeVal(String startTimeVal) {
        this.startTimeVal = startTimeVal;
    }

    public String getEndTimeVal() {
        return endTimeVal;
    }

    public void setEndTimeVal(String endTimeVal) {
        this.endTimeVal = endTimeVal;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

}
