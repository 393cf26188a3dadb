/*
 * Holds a title with a list of Instruction entries and carries both through a Parcel, title first
 * and then the list.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class UpgradeInstructions implements Parcelable {
    private String Title;
    private ArrayList<Instruction> Instructions;

    public static final Creator<UpgradeInstructions> CREATOR = new Creator<UpgradeInstructions>() {
        @Override
        public UpgradeInstructions createFromParcel(Parcel in) {
            return new UpgradeInstructions(in);
        }

        @Override
        public UpgradeInstructions[] newArray(int size) {
            return new UpgradeInstructions[size];
        }
    };

    public UpgradeInstructions() {
    }

    @SuppressWarnings("unchecked")
    protected UpgradeInstructions(Parcel in) {
        Title = (String) in.readValue(getClass().getClassLoader());
        // readValue rebuilds the list as an ArrayList. The class loader is what lets it find the
        // classes of elements written as Parcelables, and a null list stays null.
        Instructions = (ArrayList<Instruction>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Title);
        dest.writeValue(Instructions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<Instruction> getInstructions() {
        return Instructions;
    }
}
