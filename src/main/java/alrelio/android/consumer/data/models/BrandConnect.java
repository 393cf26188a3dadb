/*
 * Carries a brand contact section (titles and texts, a flag, e-mail and phone lists, and a list of
 * AboutUsInfoItem entries) and parcels it as a flat run of values. The Parcel constructor mirrors
 * writeToParcel field for field. A field added to only one side shifts every later read and breaks
 * the casts. Only getters are exposed.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class BrandConnect implements Parcelable {
    private String Title;
    private String BrandName;
    private String AboutBrand;
    private String AboutBrandTitle;
    private boolean ShowOnlyAboutBrand;
    private String[] Email;
    private String[] Phones;
    private long[] Phone;
    private ArrayList<AboutUsInfoItem> Info;

    public static final Creator<BrandConnect> CREATOR = new Creator<BrandConnect>() {
        @Override
        public BrandConnect createFromParcel(Parcel in) {
            return new BrandConnect(in);
        }

        @Override
        public BrandConnect[] newArray(int size) {
            return new BrandConnect[size];
        }
    };

    public BrandConnect() {
    }

    /**
     * The annotation covers the cast to a typed ArrayList, whose element type readValue cannot
     * confirm and which is only assumed.
     */
    @SuppressWarnings("unchecked")
    protected BrandConnect(Parcel in) {
        Title = (String) in.readValue(getClass().getClassLoader());
        BrandName = (String) in.readValue(getClass().getClassLoader());
        AboutBrand = (String) in.readValue(getClass().getClassLoader());
        AboutBrandTitle = (String) in.readValue(getClass().getClassLoader());
        // The primitive boolean is written boxed, so a Boolean always comes back here and unboxing
        // it is safe for parcels this class wrote.
        ShowOnlyAboutBrand = (Boolean) in.readValue(getClass().getClassLoader());
        Email = (String[]) in.readValue(getClass().getClassLoader());
        Phones = (String[]) in.readValue(getClass().getClassLoader());
        // Phones and Phone are separate fields, one of strings and one of longs, and each goes
        // through its own array branch of writeValue.
        Phone = (long[]) in.readValue(getClass().getClassLoader());
        Info = (ArrayList<AboutUsInfoItem>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Title);
        dest.writeValue(BrandName);
        dest.writeValue(AboutBrand);
        dest.writeValue(AboutBrandTitle);
        dest.writeValue(ShowOnlyAboutBrand);
        dest.writeValue(Email);
        dest.writeValue(Phones);
        dest.writeValue(Phone);
        // Each Info element must be a type Parcel.writeValue can marshal, such as a Parcelable;
        // otherwise writing throws at run time.
        dest.writeValue(Info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return Title;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getAboutBrand() {
        return AboutBrand;
    }

    public String getAboutBrandTitle() {
        return AboutBrandTitle;
    }

    public boolean isShowOnlyAboutBrand() {
        return ShowOnlyAboutBrand;
    }

    public String[] getEmail() {
        return Email;
    }

    public String[] getPhones() {
        return Phones;
    }

    public long[] getPhone() {
        return Phone;
    }

    public ArrayList<AboutUsInfoItem> getInfo() {
        return Info;
    }
}
