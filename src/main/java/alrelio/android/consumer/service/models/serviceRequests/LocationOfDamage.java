package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the damage happened, as picked on the claim form: a landmark text, its coordinates and
 * country. The landmark starts empty (never null), as the form compares it with what is typed.
 */
public class LocationOfDamage implements Parcelable {

    public static final Creator<LocationOfDamage> CREATOR = new Creator<LocationOfDamage>() {
        @Override
        public LocationOfDamage createFromParcel(Parcel source) {
            return new LocationOfDamage(source);
        }

        @Override
        public LocationOfDamage[] newArray(int size) {
            return new LocationOfDamage[size];
        }
    };

    private String landmark = "";

    private double lat;

    private double lng;

    private String country;

    public LocationOfDamage() {
    }

    protected LocationOfDamage(Parcel in) {
        landmark = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        country = in.readString();
    }

    /** Forgets the picked place once the typed text no longer matches it. */
    public void clear() {
        landmark = "";
        lat = 0;
        lng = 0;
        country = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(landmark);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
