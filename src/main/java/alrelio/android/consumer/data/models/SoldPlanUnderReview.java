package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SoldPlanUnderReview implements Parcelable {
    private String ProductName;

    public static final Creator<SoldPlanUnderReview> CREATOR = new Creator<SoldPlanUnderReview>() {
        @Override
        public SoldPlanUnderReview createFromParcel(Parcel in) {
            return new SoldPlanUnderReview(in);
        }

        @Override
        public SoldPlanUnderReview[] newArray(int size) {
            return new SoldPlanUnderReview[size];
        }
    };

    public SoldPlanUnderReview() {
    }

    protected SoldPlanUnderReview(Parcel in) {
        ProductName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ProductName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProductName() {
        return ProductName;
    }
}
