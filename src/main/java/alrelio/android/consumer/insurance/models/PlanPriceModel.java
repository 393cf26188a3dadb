package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanPriceModel implements Parcelable {

    public static final Creator<PlanPriceModel> CREATOR = new Creator<PlanPriceModel>() {
        @Override
        public PlanPriceModel createFromParcel(Parcel in) {
            return new PlanPriceModel(in);
        }

        @Override
        public PlanPriceModel[] newArray(int size) {
            return new PlanPriceModel[size];
        }
    };

    public PlanPriceModel() {
    }

    protected PlanPriceModel(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
