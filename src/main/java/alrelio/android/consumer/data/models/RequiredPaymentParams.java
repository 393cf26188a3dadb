package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class RequiredPaymentParams implements Serializable, Parcelable {
    private String RequiredParameter;
    private int[] EligibleStateIds;
    private Integer[] AllowedLength;

    public static final Creator<RequiredPaymentParams> CREATOR = new Creator<RequiredPaymentParams>() {
        @Override
        public RequiredPaymentParams createFromParcel(Parcel in) {
            return new RequiredPaymentParams(in);
        }

        @Override
        public RequiredPaymentParams[] newArray(int size) {
            return new RequiredPaymentParams[size];
        }
    };

    public RequiredPaymentParams() {
    }

    protected RequiredPaymentParams(Parcel in) {
        RequiredParameter = (String) in.readValue(getClass().getClassLoader());
        EligibleStateIds = (int[]) in.readValue(getClass().getClassLoader());
        Object[] AllowedLengthValues = (Object[]) in.readValue(getClass().getClassLoader());
        AllowedLength = AllowedLengthValues == null ? null : java.util.Arrays.copyOf(AllowedLengthValues, AllowedLengthValues.length, Integer[].class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(RequiredParameter);
        dest.writeValue(EligibleStateIds);
        dest.writeValue(AllowedLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRequiredParameter() {
        return RequiredParameter;
    }

    public void setRequiredParameter(String RequiredParameter) {
        this.RequiredParameter = RequiredParameter;
    }

    public int[] getEligibleStateIds() {
        return EligibleStateIds;
    }

    public void setEligibleStateIds(int[] EligibleStateIds) {
        this.EligibleStateIds = EligibleStateIds;
    }

    public Integer[] getAllowedLength() {
        return AllowedLength;
    }
}
