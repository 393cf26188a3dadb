/*
 * Holds an activation guide's title, ordered steps and insurer disclaimer. It is filled from JSON
 * keys through Gson annotations and moved between components as a Parcelable.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import alrelio.base.sdk.data.models.Step;

public class Activation implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("steps")
    private List<Step> steps = null;
    @SerializedName("insurerDisclaimer")
    private String insurerDisclaimer;


    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the same
     * order writeToParcel writes them.
     */
    public static final Creator<Activation> CREATOR = new Creator<Activation>() {
        @Override
        public Activation createFromParcel(Parcel in) {
            return new Activation(in);
        }

        @Override
        public Activation[] newArray(int size) {
            return new Activation[size];
        }
    };

    public Activation() {
    }

    /**
     * The write order (title, steps, disclaimer) must match the Parcel constructor exactly, or
     * fields are read into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null steps list is written as a null marker, and createTypedArrayList turns that
        // marker back into null rather than an empty list.
        dest.writeTypedList(steps);
        dest.writeString(insurerDisclaimer);
    }

    protected Activation(Parcel in) {
        title = in.readString();
        steps = in.createTypedArrayList(Step.CREATOR);
        insurerDisclaimer = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInsurerDisclaimer() {
        return insurerDisclaimer;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public String getTitle() {
        return title;
    }


    public void setInsurerDisclaimer(String insurerDisclaimer) {
        this.insurerDisclaimer = insurerDisclaimer;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
