/*
 * Holds one numbered instruction, with its number and its text both kept as strings, and writes it
 * to and rebuilds it from an Android Parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Instruction implements Parcelable {
    private String Number;
    private String Text;

    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        @Override
        public Instruction createFromParcel(Parcel in) {
            return new Instruction(in);
        }

        @Override
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };

    public Instruction() {
    }

    /**
     * Reads the two values in the order writeToParcel wrote them, Number then Text, so swapping
     * either side swaps the fields; a null that writeValue recorded comes back as null.
     */
    protected Instruction(Parcel in) {
        Number = (String) in.readValue(getClass().getClassLoader());
        Text = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Number);
        dest.writeValue(Text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNumber() {
        return Number;
    }

    public String getText() {
        return Text;
    }
}
