/*
 * Carries one flag, IsDecisionMatrixEnabled, through Android parcels.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DecisionMatrix implements Parcelable {
    /**
     * Primitive, so it is false after the no-argument constructor, and writeToParcel always stores
     * a non-null Boolean.
     */
    private boolean IsDecisionMatrixEnabled;

    public static final Creator<DecisionMatrix> CREATOR = new Creator<DecisionMatrix>() {
        @Override
        public DecisionMatrix createFromParcel(Parcel in) {
            return new DecisionMatrix(in);
        }

        @Override
        public DecisionMatrix[] newArray(int size) {
            return new DecisionMatrix[size];
        }
    };

    public DecisionMatrix() {
    }

    protected DecisionMatrix(Parcel in) {
        // Unboxes the single Boolean that writeToParcel stored.
        IsDecisionMatrixEnabled = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(IsDecisionMatrixEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getIsDecisionMatrixEnabled() {
        return IsDecisionMatrixEnabled;
    }
}
