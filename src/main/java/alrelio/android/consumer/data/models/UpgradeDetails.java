/*
 * Bundles an UpgradeInstructions object with the list of AvailableOption entries and passes both
 * through a Parcel; the Parcel constructor reads them in the order writeToParcel writes them.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class UpgradeDetails implements Parcelable {
    /**
     * This field shares its type's name; inside the constructor's cast the name is read as the
     * type, and elsewhere as this field.
     */
    private UpgradeInstructions UpgradeInstructions;
    private ArrayList<AvailableOption> AvailableOptions;

    public static final Creator<UpgradeDetails> CREATOR = new Creator<UpgradeDetails>() {
        @Override
        public UpgradeDetails createFromParcel(Parcel in) {
            return new UpgradeDetails(in);
        }

        @Override
        public UpgradeDetails[] newArray(int size) {
            return new UpgradeDetails[size];
        }
    };

    public UpgradeDetails() {
    }

    @SuppressWarnings("unchecked")
    protected UpgradeDetails(Parcel in) {
        UpgradeInstructions = (UpgradeInstructions) in.readValue(getClass().getClassLoader());
        // The cast is unchecked: readValue returns a plain ArrayList whose elements are not
        // checked against AvailableOption here, so a wrong element type only fails where an
        // element is used.
        AvailableOptions = (ArrayList<AvailableOption>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(UpgradeInstructions);
        dest.writeValue(AvailableOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UpgradeInstructions getUpgradeInstructions() {
        return UpgradeInstructions;
    }

    public ArrayList<AvailableOption> getAvailableOptions() {
        return AvailableOptions;
    }
}
