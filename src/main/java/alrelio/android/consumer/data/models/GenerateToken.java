/*
 * Pairs a Token string with a primitive AppointmentID and parcels them, token first.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GenerateToken implements Parcelable {
    private String Token;
    private int AppointmentID;

    public static final Creator<GenerateToken> CREATOR = new Creator<GenerateToken>() {
        @Override
        public GenerateToken createFromParcel(Parcel in) {
            return new GenerateToken(in);
        }

        @Override
        public GenerateToken[] newArray(int size) {
            return new GenerateToken[size];
        }
    };

    public GenerateToken() {
    }

    protected GenerateToken(Parcel in) {
        Token = (String) in.readValue(getClass().getClassLoader());
        // AppointmentID is an int, so it is 0 when unset and always written as a non-null Integer
        // that this cast unboxes. Reading it before Token would cast a String to Integer and throw
        // ClassCastException.
        AppointmentID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Token);
        dest.writeValue(AppointmentID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getToken() {
        return Token;
    }

    public int getAppointmentID() {
        return AppointmentID;
    }
}
