/*
 * Carries the consumer's account at the external sign-in provider (open id, name, phone and
 * whether it is linked) between components as a Parcelable. It has getters only; the parcel
 * constructor is the only code shown that fills the fields.
 */
package alrelio.android.consumer.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The consumer's account at the external sign-in provider.
 */
public class ExternalConsumer implements Parcelable {
    private String OpenId;
    private String Name;
    private String Phone;
    private boolean Linked;

    public static final Creator<ExternalConsumer> CREATOR = new Creator<ExternalConsumer>() {
        @Override
        public ExternalConsumer createFromParcel(Parcel in) {
            return new ExternalConsumer(in);
        }

        @Override
        public ExternalConsumer[] newArray(int size) {
            return new ExternalConsumer[size];
        }
    };

    public ExternalConsumer() {
    }

    /**
     * Reads values in the order writeToParcel wrote them. Linked is written from a primitive, so
     * the value read back is always a Boolean and the unboxing cast never gets null.
     */
    protected ExternalConsumer(Parcel in) {
        OpenId = (String) in.readValue(getClass().getClassLoader());
        Name = (String) in.readValue(getClass().getClassLoader());
        Phone = (String) in.readValue(getClass().getClassLoader());
        Linked = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(OpenId);
        dest.writeValue(Name);
        dest.writeValue(Phone);
        dest.writeValue(Linked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOpenId() {
        return OpenId;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return Phone;
    }

    public boolean isLinked() {
        return Linked;
    }
}
