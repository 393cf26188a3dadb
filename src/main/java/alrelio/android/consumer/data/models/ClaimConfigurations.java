/*
 * Holds nine optional claim-form switches and parcels them in one fixed order. Each switch is a
 * Boolean object rather than a primitive, so besides true and false it can be null, which is what
 * the default constructor leaves every switch as. The Parcel constructor reads them in the same
 * order writeToParcel writes them. Because all values share one type, reordering one side alone
 * would fail no cast and would silently swap switches.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which parts of the claim form a plan coverage asks for.
 */
public class ClaimConfigurations implements Parcelable {
    /**
     * Null means the value was never set; a caller that unboxes a getter result straight into a
     * boolean gets a NullPointerException in that case, while Boolean.TRUE.equals(...) treats null
     * as false.
     */
    private Boolean RequiresAlternateNumber;
    private Boolean RequiresDamageDescriptionText;
    private Boolean RequiresDamageDescriptionVoice;
    private Boolean RequiresDateOfDamage;
    private Boolean RequiresDeviceSwitchingOnStatus;
    private Boolean RequiresPlaceOfDamage;
    private Boolean RequiresPlaceOfDevice;
    private Boolean RequiresTimeOfDamage;
    private Boolean RequiresTypeOfDamage;

    public static final Creator<ClaimConfigurations> CREATOR = new Creator<ClaimConfigurations>() {
        @Override
        public ClaimConfigurations createFromParcel(Parcel in) {
            return new ClaimConfigurations(in);
        }

        @Override
        public ClaimConfigurations[] newArray(int size) {
            return new ClaimConfigurations[size];
        }
    };

    public ClaimConfigurations() {
    }

    protected ClaimConfigurations(Parcel in) {
        // writeValue records null with its own type tag, so a null switch comes back as null
        // rather than false.
        RequiresAlternateNumber = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresDamageDescriptionText = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresDamageDescriptionVoice = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresDateOfDamage = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresDeviceSwitchingOnStatus = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresPlaceOfDamage = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresPlaceOfDevice = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresTimeOfDamage = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresTypeOfDamage = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The order of these writes is the parcel format that the constructor above decodes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(RequiresAlternateNumber);
        dest.writeValue(RequiresDamageDescriptionText);
        dest.writeValue(RequiresDamageDescriptionVoice);
        dest.writeValue(RequiresDateOfDamage);
        dest.writeValue(RequiresDeviceSwitchingOnStatus);
        dest.writeValue(RequiresPlaceOfDamage);
        dest.writeValue(RequiresPlaceOfDevice);
        dest.writeValue(RequiresTimeOfDamage);
        dest.writeValue(RequiresTypeOfDamage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Boolean as stored, possibly null.
     */
    public Boolean getRequiresAlternateNumber() {
        return RequiresAlternateNumber;
    }

    public Boolean getRequiresDamageDescriptionText() {
        return RequiresDamageDescriptionText;
    }

    public Boolean getRequiresDamageDescriptionVoice() {
        return RequiresDamageDescriptionVoice;
    }

    public Boolean getRequiresDateOfDamage() {
        return RequiresDateOfDamage;
    }

    public Boolean getRequiresDeviceSwitchingOnStatus() {
        return RequiresDeviceSwitchingOnStatus;
    }

    public Boolean getRequiresPlaceOfDamage() {
        return RequiresPlaceOfDamage;
    }

    public Boolean getRequiresPlaceOfDevice() {
        return RequiresPlaceOfDevice;
    }

    public Boolean getRequiresTimeOfDamage() {
        return RequiresTimeOfDamage;
    }

    public Boolean getRequiresTypeOfDamage() {
        return RequiresTypeOfDamage;
    }
}
