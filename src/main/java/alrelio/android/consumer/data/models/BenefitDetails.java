/*
 * Holds one benefit's id, name, description and code, mapped from capitalised JSON keys through
 * @SerializedName. It is carried between components as a Parcelable.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BenefitDetails implements Parcelable {
    /**
     * Static accessor returning the same CREATOR object declared as a field below.
     */
    public static Creator<BenefitDetails> getCREATOR() {
        return CREATOR;
    }

    @SerializedName("BenefitID")
    private int beneFitId;
    @SerializedName("BenefitName")
    private String benefitName;
    @SerializedName("BenefitDescription")
    private String benefitDescription;
    @SerializedName("BenefitCode")
    private String benefitCode;

    /**
     * Reads the id, then the name, then the code. This is the exact order writeToParcel writes
     * them; changing one side without the other misreads the parcel.
     */
    protected BenefitDetails(Parcel in) {
        beneFitId = in.readInt();
        benefitName = in.readString();
        benefitCode = in.readString();
    }

    /**
     * Writes the int id first, then two strings, matching the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(beneFitId);
        dest.writeString(benefitName);
        dest.writeString(benefitCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<BenefitDetails> CREATOR = new Creator<BenefitDetails>() {
        @Override
        public BenefitDetails createFromParcel(Parcel in) {
            return new BenefitDetails(in);
        }

        @Override
        public BenefitDetails[] newArray(int size) {
            return new BenefitDetails[size];
        }
    };

    public int getBeneFitId() {
        return beneFitId;
    }

    public String getBenefitCode() {
        return benefitCode;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getBenefitName() {
        return benefitName;
    }


    public void setBeneFitId(int beneFitId) {
        this.beneFitId = beneFitId;
    }

    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }

    public void setBenefitDescription(String benefitDescription) {
        this.benefitDescription = benefitDescription;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }
}
