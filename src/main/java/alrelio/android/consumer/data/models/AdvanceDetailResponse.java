/*
 * Carries one flag from an advance-detail response, whether the amount is already paid, and moves
 * it between components as a Parcelable.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvanceDetailResponse implements Parcelable {
    private boolean AmountAlreadyPaid;

    public static final Creator<AdvanceDetailResponse> CREATOR = new Creator<AdvanceDetailResponse>() {
        @Override
        public AdvanceDetailResponse createFromParcel(Parcel in) {
            return new AdvanceDetailResponse(in);
        }

        @Override
        public AdvanceDetailResponse[] newArray(int size) {
            return new AdvanceDetailResponse[size];
        }
    };

    public AdvanceDetailResponse() {
    }

    /**
     * The flag is written boxed from a primitive, so the value read back is never null and the
     * unboxing cast cannot fail.
     */
    protected AdvanceDetailResponse(Parcel in) {
        AmountAlreadyPaid = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AmountAlreadyPaid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAmountAlreadyPaid() {
        return AmountAlreadyPaid;
    }
}
