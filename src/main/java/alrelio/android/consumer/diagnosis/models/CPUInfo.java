/*
 * Parcelable holder for a CPU's core count and its minimum and maximum clock, with both clocks
 * kept as strings. The private Parcel constructor reads the fields in the order writeToParcel
 * writes them, and CREATOR uses it to rebuild instances.
 */
package alrelio.android.consumer.diagnosis.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CPUInfo implements Parcelable {

    private int noOfCores;
    private String minClock;
    private String maxClock;

    public CPUInfo() {
    }

    public CPUInfo(int noOfCores, String minClock, String maxClock) {
        this.noOfCores = noOfCores;
        this.minClock = minClock;
        this.maxClock = maxClock;
    }

    /**
     * Read order must match writeToParcel: the int, then the min clock, then the max clock.
     * Reordering either side swaps or corrupts values.
     */
    private CPUInfo(Parcel in) {
        noOfCores = in.readInt();
        minClock = in.readString();
        maxClock = in.readString();
    }

    public static final Creator<CPUInfo> CREATOR = new Creator<CPUInfo>() {
        @Override
        public CPUInfo createFromParcel(Parcel in) {
            return new CPUInfo(in);
        }

        @Override
        public CPUInfo[] newArray(int size) {
            return new CPUInfo[size];
        }
    };

    public int getNoOfCores() {
        return noOfCores;
    }

    public void setNoOfCores(int noOfCores) {
        this.noOfCores = noOfCores;
    }

    public String getMinClock() {
        return minClock;
    }

    public void setMinClock(String minClock) {
        this.minClock = minClock;
    }

    public String getMaxClock() {
        return maxClock;
    }

    public void setMaxClock(String maxClock) {
        this.maxClock = maxClock;
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(noOfCores);
        dest.writeString(minClock);
        dest.writeString(maxClock);
    }
}
