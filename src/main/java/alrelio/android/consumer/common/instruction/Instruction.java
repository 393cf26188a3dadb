/*
 * Holds one instruction row, an image URL and its text, set once in the constructor and never
 * changed. It can be passed between screens either as a Parcelable or through Java serialization.
 */
package alrelio.android.consumer.common.instruction;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** One row of the instruction list (InstructionsActivity): an image (URL) and its HTML text. */
public class Instruction implements Parcelable, Serializable {
    private final String imageUrl;
    private final String text;

    public Instruction(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, image URL first; if either
     * side swapped them, the text would land in the URL.
     */
    protected Instruction(Parcel in) {
        imageUrl = in.readString();
        text = in.readString();
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(text);
    }
}
