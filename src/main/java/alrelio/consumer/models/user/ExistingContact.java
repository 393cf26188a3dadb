package alrelio.consumer.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One account linked to the contact that asked for an OTP (ConsumerAuth's ExistingContact list):
 * the user picks one on ShowExistingConsumersActivity, and its reference id then asks the OTP.
 */
public class ExistingContact implements Serializable, Parcelable {
    private String CustomerReferenceID;
    private String MobileNo;
    private String PhoneCode;
    private String EmailID;
    private String Name;

    public static final Creator<ExistingContact> CREATOR = new Creator<ExistingContact>() {
        @Override
        public ExistingContact createFromParcel(Parcel in) {
            return new ExistingContact(in);
        }

        @Override
        public ExistingContact[] newArray(int size) {
            return new ExistingContact[size];
        }
    };

    public ExistingContact() {
    }

    /** A row built by the screen itself (the "can't find my number/email" choices). */
    public ExistingContact(String customerReferenceID, String mobileNo, String emailID, String phoneCode, String name) {
        CustomerReferenceID = customerReferenceID;
        MobileNo = mobileNo;
        EmailID = emailID;
        PhoneCode = phoneCode;
        Name = name;
    }

    protected ExistingContact(Parcel in) {
        CustomerReferenceID = in.readString();
        MobileNo = in.readString();
        PhoneCode = in.readString();
        EmailID = in.readString();
        Name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CustomerReferenceID);
        dest.writeString(MobileNo);
        dest.writeString(PhoneCode);
        dest.writeString(EmailID);
        dest.writeString(Name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerReferenceID() {
        return CustomerReferenceID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPhoneCode() {
        return PhoneCode;
    }

    public String getEmailID() {
        return EmailID;
    }
}
