/*
 * Pairs an app-level ID with one LegalConfig; parcelling writes the ID first and then the nested
 * LegalConfig, which Parcel stores as a Parcelable under its class name.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LegalConfigWrapper implements Parcelable {
    private int AppLegalConfigID;
    private LegalConfig LegalConfig;

    public static final Creator<LegalConfigWrapper> CREATOR = new Creator<LegalConfigWrapper>() {
        @Override
        public LegalConfigWrapper createFromParcel(Parcel in) {
            return new LegalConfigWrapper(in);
        }

        @Override
        public LegalConfigWrapper[] newArray(int size) {
            return new LegalConfigWrapper[size];
        }
    };

    public LegalConfigWrapper() {
    }

    /**
     * The ID comes back as the Integer box of the written int. The nested LegalConfig is rebuilt
     * through its CREATOR, which is looked up with this class's class loader, and a null config
     * stays null.
     */
    protected LegalConfigWrapper(Parcel in) {
        AppLegalConfigID = (Integer) in.readValue(getClass().getClassLoader());
        LegalConfig = (LegalConfig) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AppLegalConfigID);
        dest.writeValue(LegalConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAppLegalConfigID() {
        return AppLegalConfigID;
    }

    public LegalConfig getLegalConfig() {
        return LegalConfig;
    }
}
