/*
 * Holds the display and visibility settings for one diagnosis event, filled either through the
 * setters or from JSON keys named in each field's SerializedName annotation. It can travel between
 * Android components as a Parcelable: writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order, and CREATOR is how the framework reaches that
 * constructor. Only the seven scalar fields go through a parcel, so the three maps are null on a
 * copy rebuilt from one.
 */
package alrelio.android.consumer.diagnosis.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable settings for one diagnosis event. Each field carries its key in a SerializedName annotation, and
 * the fields can also be filled through the setters.
 */
public class DiagnosisConfigEvent implements Parcelable {
    @SerializedName("GroupName")
    private String groupName;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("ModelType")
    private String modelType;

    /**
     * Defaults to true. A JSON source without the key therefore leaves it true when Gson builds
     * the object through the no-arg constructor.
     */
    @SerializedName("ShowNotAvailable")
    private boolean showNotAvailable = true;

    @SerializedName("IRISCode")
    private String irisCode;

    @SerializedName("isHidden")
    private boolean isHidden;

    @SerializedName("isHiddenForTablet")
    private boolean isHiddenForTablet;

    /**
     * Keyed string lookups for images, units and names, set only by the setters or by
     * deserialization. None of the three is written to a parcel.
     */
    @SerializedName("imageObject")
    private HashMap<String, String> eventImages;

    @SerializedName("unitObject")
    private HashMap<String, String> eventUnits;

    @SerializedName("displayObject")
    private HashMap<String, String> eventNames;


    public DiagnosisConfigEvent() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public HashMap<String, String> getEventImages() {
        return eventImages;
    }

    public HashMap<String, String> getEventNames() {
        return eventNames;
    }

    public HashMap<String, String> getEventUnits() {
        return eventUnits;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIRISCode() {
        return irisCode;
    }

    public String getModelType() {
        return modelType;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isHiddenForTablet() {
        return isHiddenForTablet;
    }

    public boolean isShowNotAvailable() {
        return showNotAvailable;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEventImages(
            HashMap<String, String> eventImages) {
        this.eventImages = eventImages;
    }

    public void setEventNames(
            HashMap<String, String> eventNames) {
        this.eventNames = eventNames;
    }

    public void setEventUnits(
            HashMap<String, String> eventUnits) {
        this.eventUnits = eventUnits;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setHiddenForTablet(boolean hiddenForTablet) {
        isHiddenForTablet = hiddenForTablet;
    }

    public void setIRISCode(String IRISCode) {
        this.irisCode = IRISCode;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setShowNotAvailable(boolean showNotAvailable) {
        this.showNotAvailable = showNotAvailable;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and booleans are written in the exact order the Parcel constructor reads them.
        // Inserting or reordering a field in only one of the two shifts every later value.
        // Booleans go out as a single byte, 1 or 0.
        dest.writeString(this.groupName);
        dest.writeString(this.displayName);
        dest.writeString(this.modelType);
        dest.writeByte((byte) (this.showNotAvailable ? 1 : 0));
        dest.writeString(this.irisCode);
        dest.writeByte((byte) (this.isHidden ? 1 : 0));
        dest.writeByte((byte) (this.isHiddenForTablet ? 1 : 0));
    }

    protected DiagnosisConfigEvent(Parcel source) {
        this.groupName = source.readString();
        this.displayName = source.readString();
        this.modelType = source.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.showNotAvailable = source.readByte() != 0;
        this.irisCode = source.readString();
        this.isHidden = source.readByte() != 0;
        this.isHiddenForTablet = source.readByte() != 0;
    }

    /**
     * The framework finds this static field by reflection to rebuild instances and arrays, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<DiagnosisConfigEvent> CREATOR = new Creator<DiagnosisConfigEvent>() {
        @Override
        public DiagnosisConfigEvent createFromParcel(Parcel source) {
            return new DiagnosisConfigEvent(source);
        }

        @Override
        public DiagnosisConfigEvent[] newArray(int size) {
            return new DiagnosisConfigEvent[size];
        }
    };
}
