/*
 * Holds seven strings for one replacement option and parcels them; writeToParcel and the Parcel
 * constructor walk the fields in the same order, BrandName through ReimbursmentText, and
 * ReplacementOptionResponse nests this object inside its own parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplacementOptionValues implements Parcelable {
    private String BrandName;
    private String ProductName;
    private String Color;
    private String Graphic;
    private String RAM;
    private String Storage;
    private String ReimbursmentText;

    public static final Creator<ReplacementOptionValues> CREATOR = new Creator<ReplacementOptionValues>() {
        @Override
        public ReplacementOptionValues createFromParcel(Parcel in) {
            return new ReplacementOptionValues(in);
        }

        @Override
        public ReplacementOptionValues[] newArray(int size) {
            return new ReplacementOptionValues[size];
        }
    };

    public ReplacementOptionValues() {
    }

    protected ReplacementOptionValues(Parcel in) {
        // Reads are positional: the parcel holds no field names, so swapping two of these lines,
        // or two writes below, would quietly put one string into another's field, for example the
        // Color value into ProductName.
        BrandName = (String) in.readValue(getClass().getClassLoader());
        ProductName = (String) in.readValue(getClass().getClassLoader());
        Color = (String) in.readValue(getClass().getClassLoader());
        Graphic = (String) in.readValue(getClass().getClassLoader());
        RAM = (String) in.readValue(getClass().getClassLoader());
        Storage = (String) in.readValue(getClass().getClassLoader());
        ReimbursmentText = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null values, so a field left unset on the sender reads back
        // as null, not as an empty string.
        dest.writeValue(BrandName);
        dest.writeValue(ProductName);
        dest.writeValue(Color);
        dest.writeValue(Graphic);
        dest.writeValue(RAM);
        dest.writeValue(Storage);
        dest.writeValue(ReimbursmentText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getColor() {
        return Color;
    }

    public String getGraphic() {
        return Graphic;
    }

    public String getRAM() {
        return RAM;
    }

    public String getStorage() {
        return Storage;
    }

    public String getReimbursmentText() {
        return ReimbursmentText;
    }
}
