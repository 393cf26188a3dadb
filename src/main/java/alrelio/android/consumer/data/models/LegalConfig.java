/*
 * Carries one legal text together with its code and a flag saying whether accepting it needs an
 * OTP, and writes these to and rebuilds them from a Parcel one value at a time.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LegalConfig implements Parcelable {
    private String LegalConfigCode;
    private String Text;
    private boolean RequiresOTP;

    public static final Creator<LegalConfig> CREATOR = new Creator<LegalConfig>() {
        @Override
        public LegalConfig createFromParcel(Parcel in) {
            return new LegalConfig(in);
        }

        @Override
        public LegalConfig[] newArray(int size) {
            return new LegalConfig[size];
        }
    };

    public LegalConfig() {
    }

    /**
     * Reads in write order: code, text, flag. RequiresOTP is a primitive, so writeValue always
     * stores a non-null Boolean and the (Boolean) cast unboxes safely; changing the field's type
     * needs the same change on both sides.
     */
    protected LegalConfig(Parcel in) {
        LegalConfigCode = (String) in.readValue(getClass().getClassLoader());
        Text = (String) in.readValue(getClass().getClassLoader());
        RequiresOTP = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(LegalConfigCode);
        dest.writeValue(Text);
        dest.writeValue(RequiresOTP);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLegalConfigCode() {
        return LegalConfigCode;
    }

    public String getText() {
        return Text;
    }

    public boolean isRequiresOTP() {
        return RequiresOTP;
    }
}
