/*
 * Carries one boolean, IsUniqueIdEditable, through a Parcel by boxing it on write and unboxing it
 * on read.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationStateMeta implements Parcelable {
    private boolean IsUniqueIdEditable;

    public static final Creator<VerificationStateMeta> CREATOR = new Creator<VerificationStateMeta>() {
        @Override
        public VerificationStateMeta createFromParcel(Parcel in) {
            return new VerificationStateMeta(in);
        }

        @Override
        public VerificationStateMeta[] newArray(int size) {
            return new VerificationStateMeta[size];
        }
    };

    public VerificationStateMeta() {
    }

    protected VerificationStateMeta(Parcel in) {
        // Unboxing cannot meet a null for parcels written by this class, since writeToParcel boxes
        // a primitive boolean.
        IsUniqueIdEditable = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(IsUniqueIdEditable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getter has the same name as the field; Java keeps method and field names apart, so both
     * compile.
     */
    public boolean IsUniqueIdEditable() {
        return IsUniqueIdEditable;
    }
}
