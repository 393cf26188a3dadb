/*
 * Carries the damage type, place, loss date-time and loss description of a claim as four plain
 * strings. They are parcelled with writeString and read back in the same order by the Parcel
 * constructor. Nothing here parses or checks any field.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The damage reported on a claim request: its type, place, time and the description of the loss.
 */
public class DamageDetails implements Parcelable {

    public static final Creator<DamageDetails> CREATOR = new Creator<DamageDetails>() {
        @Override
        public DamageDetails createFromParcel(Parcel source) {
            return new DamageDetails(source);
        }

        @Override
        public DamageDetails[] newArray(int size) {
            return new DamageDetails[size];
        }
    };

    private String damageType;

    private String placeOfDamage;

    /**
     * Kept as a string, so this class accepts any text here without checking that it is a valid
     * date or time.
     */
    private String lossDateTime;

    private String descriptionOfLoss;

    public DamageDetails() {
    }

    /**
     * Fields are read as type, place, time, then description, which is the order writeToParcel
     * writes them. Reordering either side alone moves every later value into the wrong field. Null
     * strings come through the round trip as null.
     */
    protected DamageDetails(Parcel in) {
        damageType = in.readString();
        placeOfDamage = in.readString();
        lossDateTime = in.readString();
        descriptionOfLoss = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(damageType);
        dest.writeString(placeOfDamage);
        dest.writeString(lossDateTime);
        dest.writeString(descriptionOfLoss);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDamageType() {
        return damageType;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }

    public String getPlaceOfDamage() {
        return placeOfDamage;
    }

    public void setPlaceOfDamage(String placeOfDamage) {
        this.placeOfDamage = placeOfDamage;
    }

    public String getLossDateTime() {
        return lossDateTime;
    }

    public void setLossDateTime(String lossDateTime) {
        this.lossDateTime = lossDateTime;
    }

    public String getDescriptionOfLoss() {
        return descriptionOfLoss;
    }

    public void setDescriptionOfLoss(String descriptionOfLoss) {
        this.descriptionOfLoss = descriptionOfLoss;
    }
}
