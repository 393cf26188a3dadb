/*
 * Holds a consumer's id, name, e-mail and phone numbers, a new-account flag, an AccessToken and
 * ExternalConsumer details, and parcels them as one flat sequence. The Parcel constructor reads
 * values in the order writeToParcel writes them. The two nested objects are read through this
 * class's loader, so their types must be ones writeValue can marshal. Id, name and contact fields
 * have setters, while the flag, token and external details have getters only.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.ExternalConsumer;
import alrelio.consumer.models.user.AccessToken;

/**
 * The signed-in consumer as the server keeps it (Consumer/getConsumerProfile, Consumer/updateProfile).
 */
public class Consumer implements Parcelable {
    private int ConsumerID;
    private String Name;
    private String EmailID;
    private String MobileNo;
    private String AlternateMobileNo;
    private boolean IsNew;
    private AccessToken AccessToken;
    private ExternalConsumer ExternalConsumerDetails;

    public static final Creator<Consumer> CREATOR = new Creator<Consumer>() {
        @Override
        public Consumer createFromParcel(Parcel in) {
            return new Consumer(in);
        }

        @Override
        public Consumer[] newArray(int size) {
            return new Consumer[size];
        }
    };

    public Consumer() {
    }

    protected Consumer(Parcel in) {
        // The primitive id and flag are written boxed, so these unboxing casts never see null for
        // parcels written here.
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        Name = (String) in.readValue(getClass().getClassLoader());
        EmailID = (String) in.readValue(getClass().getClassLoader());
        MobileNo = (String) in.readValue(getClass().getClassLoader());
        AlternateMobileNo = (String) in.readValue(getClass().getClassLoader());
        IsNew = (Boolean) in.readValue(getClass().getClassLoader());
        // A null token or details object is written as a null tag and round-trips as null.
        AccessToken = (AccessToken) in.readValue(getClass().getClassLoader());
        ExternalConsumerDetails = (ExternalConsumer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ConsumerID);
        dest.writeValue(Name);
        dest.writeValue(EmailID);
        dest.writeValue(MobileNo);
        dest.writeValue(AlternateMobileNo);
        dest.writeValue(IsNew);
        dest.writeValue(AccessToken);
        dest.writeValue(ExternalConsumerDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public void setConsumerID(int ConsumerID) {
        this.ConsumerID = ConsumerID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String EmailID) {
        this.EmailID = EmailID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getAlternateMobileNo() {
        return AlternateMobileNo;
    }

    public void setAlternateMobileNo(String AlternateMobileNo) {
        this.AlternateMobileNo = AlternateMobileNo;
    }

    /**
     * Returns false on a default-constructed object.
     */
    public boolean isNew() {
        return IsNew;
    }

    /**
     * May be null when no token was set; the returned object is the one held, not a copy.
     */
    public AccessToken getAccessToken() {
        return AccessToken;
    }

    public ExternalConsumer getExternalConsumerDetails() {
        return ExternalConsumerDetails;
    }
}
