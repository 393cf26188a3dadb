/*
 * Parcelable holder for one help section: lists of brand ids, subcategory ids and Content entries.
 * Writing and reading use writeValue and readValue field by field in the same order: brands,
 * subcategories, contents. The values carry no names, so both sides must keep that order. CREATOR
 * rebuilds an instance through the protected Parcel constructor.
 */
package help;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.addDevice.gsx.models.Content;
import java.util.ArrayList;

/**
 * One section of the serial/IMEI help: which brands and categories it is for, and its contents.
 */
public class HelpSection implements Parcelable {
    private ArrayList<Integer> BrandIds;
    private ArrayList<Integer> SubCategoryIds;
    private ArrayList<Content> Contents;

    public static final Creator<HelpSection> CREATOR = new Creator<HelpSection>() {
        @Override
        public HelpSection createFromParcel(Parcel in) {
            return new HelpSection(in);
        }

        @Override
        public HelpSection[] newArray(int size) {
            return new HelpSection[size];
        }
    };

    public HelpSection() {
    }

    @SuppressWarnings("unchecked")
    protected HelpSection(Parcel in) {
        // readValue needs a class loader that can find Content. The cast to ArrayList is
        // unchecked, so a wrong element type shows up only where an element is used.
        BrandIds = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        SubCategoryIds = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        Contents = (ArrayList<Content>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null value and read back as null.
        dest.writeValue(BrandIds);
        dest.writeValue(SubCategoryIds);
        dest.writeValue(Contents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Integer> getBrandIds() {
        return BrandIds;
    }

    public ArrayList<Integer> getSubCategoryIds() {
        return SubCategoryIds;
    }

    public ArrayList<Content> getContents() {
        return Contents;
    }

    public void setContents(ArrayList<Content> Contents) {
        this.Contents = Contents;
    }
}
