/*
 * Carries a required parameter name, an array of eligible state ids, a list of allowed lengths and
 * a list of State objects, parcelled as four values in that fixed order. Getters hand out the held
 * array and lists themselves and setters store what they receive without copying, so changes on
 * either side show up in the other.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.insurance.models.State;
import java.util.ArrayList;

public class RequiredPaymentParams implements Parcelable {
    private String RequiredParameter;
    private int[] EligibleStateIds;
    private ArrayList<Integer> AllowedLength;
    private ArrayList<State> States;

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

    @SuppressWarnings("unchecked")
    protected RequiredPaymentParams(Parcel in) {
        RequiredParameter = (String) in.readValue(getClass().getClassLoader());
        // writeValue stores an int[] with its own type tag, so readValue returns an int[] again
        // and this cast holds; null is kept as null.
        EligibleStateIds = (int[]) in.readValue(getClass().getClassLoader());
        AllowedLength = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        States = (ArrayList<State>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(RequiredParameter);
        dest.writeValue(EligibleStateIds);
        dest.writeValue(AllowedLength);
        // writeValue throws at runtime for a value type Parcel cannot write, so each State must be
        // of a kind it supports, such as a Parcelable.
        dest.writeValue(States);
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

    public ArrayList<Integer> getAllowedLength() {
        return AllowedLength;
    }

    public ArrayList<State> getStates() {
        return States;
    }

    public void setStates(ArrayList<State> States) {
        this.States = States;
    }
}
