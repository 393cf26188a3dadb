/*
 * Pairs an option string with a ReplacementOptionValues object and parcels both, the option first
 * and the values second; the Parcel constructor must read them in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplacementOptionResponse implements Parcelable {
    private String Option;
    private ReplacementOptionValues OptionValues;

    public static final Creator<ReplacementOptionResponse> CREATOR = new Creator<ReplacementOptionResponse>() {
        @Override
        public ReplacementOptionResponse createFromParcel(Parcel in) {
            return new ReplacementOptionResponse(in);
        }

        @Override
        public ReplacementOptionResponse[] newArray(int size) {
            return new ReplacementOptionResponse[size];
        }
    };

    public ReplacementOptionResponse() {
    }

    protected ReplacementOptionResponse(Parcel in) {
        Option = (String) in.readValue(getClass().getClassLoader());
        // readValue finds the CREATOR of ReplacementOptionValues through this class loader, so the
        // nested object is rebuilt by that class's own Parcel constructor; a null OptionValues
        // comes back null.
        OptionValues = (ReplacementOptionValues) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Option);
        dest.writeValue(OptionValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOption() {
        return Option;
    }

    public ReplacementOptionValues getOptionValues() {
        return OptionValues;
    }
}
