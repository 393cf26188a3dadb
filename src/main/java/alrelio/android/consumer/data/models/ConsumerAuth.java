/*
 * Holds the outcome of a consumer authentication step and passes it between Android components as
 * a Parcelable. writeToParcel flattens the seven fields with Parcel.writeValue in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so any new
 * field must sit at the same position in both methods.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.consumer.models.user.AccessToken;
import alrelio.consumer.models.user.ExistingContact;
import java.util.ArrayList;

public class ConsumerAuth implements Parcelable {
    private Integer ConsumerID;
    private Boolean IsNew;
    private String Authorization;
    private boolean AllowResend;
    private boolean Redirect;
    private AccessToken AccessToken;
    private ArrayList<ExistingContact> ExistingContact;

    /**
     * Android finds this field by its name to rebuild the object, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<ConsumerAuth> CREATOR = new Creator<ConsumerAuth>() {
        @Override
        public ConsumerAuth createFromParcel(Parcel in) {
            return new ConsumerAuth(in);
        }

        @Override
        public ConsumerAuth[] newArray(int size) {
            return new ConsumerAuth[size];
        }
    };

    public ConsumerAuth() {
    }

    @SuppressWarnings("unchecked")
    protected ConsumerAuth(Parcel in) {
        // Reads must follow the write order exactly: if IsNew were read first, the stored Integer
        // would be cast to Boolean and throw ClassCastException. The class loader lets readValue
        // find app types such as AccessToken.
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        IsNew = (Boolean) in.readValue(getClass().getClassLoader());
        Authorization = (String) in.readValue(getClass().getClassLoader());
        // AllowResend and Redirect are primitive, so writeToParcel always stores a non-null
        // Boolean and these unboxing casts get a value.
        AllowResend = (Boolean) in.readValue(getClass().getClassLoader());
        Redirect = (Boolean) in.readValue(getClass().getClassLoader());
        AccessToken = (AccessToken) in.readValue(getClass().getClassLoader());
        ExistingContact = (ArrayList<ExistingContact>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ConsumerID);
        dest.writeValue(IsNew);
        dest.writeValue(Authorization);
        dest.writeValue(AllowResend);
        dest.writeValue(Redirect);
        dest.writeValue(AccessToken);
        dest.writeValue(ExistingContact);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    public Integer getConsumerID() {
        return ConsumerID;
    }

    public Boolean isNew() {
        return IsNew;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public boolean getAllowResend() {
        return AllowResend;
    }

    public boolean getRedirect() {
        return Redirect;
    }

    public AccessToken getAccessToken() {
        return AccessToken;
    }

    public ArrayList<ExistingContact> getExistingContact() {
        return ExistingContact;
    }
}
