package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class PlanPurchaseConfig implements Serializable, Parcelable {

    public static final Creator<PlanPurchaseConfig> CREATOR = new Creator<PlanPurchaseConfig>() {
        @Override
        public PlanPurchaseConfig createFromParcel(Parcel in) {
            return new PlanPurchaseConfig(in);
        }

        @Override
        public PlanPurchaseConfig[] newArray(int size) {
            return new PlanPurchaseConfig[size];
        }
    };

    public PlanPurchaseConfig() {
    }

    protected PlanPurchaseConfig(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
