/*
 * Holds a titled list of drop-off steps and moves it between Android components as a Parcelable.
 * The Parcel constructor reads the title and then the ClaimIntroduction list, in the same order
 * writeToParcel writes them. The CREATOR sends each unparcelling request to that constructor.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction;
import java.util.ArrayList;

/**
 * The steps to follow when dropping a device off at a service centre, with their title.
 */
public class DropOffInstructions implements Parcelable {

    public static final Creator<DropOffInstructions> CREATOR = new Creator<DropOffInstructions>() {
        @Override
        public DropOffInstructions createFromParcel(Parcel source) {
            return new DropOffInstructions(source);
        }

        @Override
        public DropOffInstructions[] newArray(int size) {
            return new DropOffInstructions[size];
        }
    };

    private String instructionTitle;

    private ArrayList<ClaimIntroduction> instructions;

    public DropOffInstructions() {
    }

    protected DropOffInstructions(Parcel in) {
        instructionTitle = in.readString();
        // createTypedArrayList rebuilds each element with ClaimIntroduction.CREATOR, to match
        // writeTypedList, which writes no class names; a list written as null comes back null, not
        // empty.
        instructions = in.createTypedArrayList(ClaimIntroduction.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instructionTitle);
        dest.writeTypedList(instructions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInstructionTitle() {
        return instructionTitle;
    }

    public void setInstructionTitle(String instructionTitle) {
        this.instructionTitle = instructionTitle;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this object and in
     * the next parcel written.
     */
    public ArrayList<ClaimIntroduction> getInstructions() {
        return instructions;
    }

    public void setInstructions(ArrayList<ClaimIntroduction> instructions) {
        this.instructions = instructions;
    }
}
