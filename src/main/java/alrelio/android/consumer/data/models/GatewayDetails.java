/*
 * Carries a single Gateway string through Android parcels.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GatewayDetails implements Parcelable {
    private String Gateway;

    public static final Creator<GatewayDetails> CREATOR = new Creator<GatewayDetails>() {
        @Override
        public GatewayDetails createFromParcel(Parcel in) {
            return new GatewayDetails(in);
        }

        @Override
        public GatewayDetails[] newArray(int size) {
            return new GatewayDetails[size];
        }
    };

    public GatewayDetails() {
    }

    protected GatewayDetails(Parcel in) {
        // Reads the one value that writeToParcel wrote. A null Gateway is written and read back as
        // null.
        Gateway = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Gateway);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGateway() {
        return Gateway;
    }
}
