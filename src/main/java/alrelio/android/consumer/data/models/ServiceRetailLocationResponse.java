/*
 * Wraps a list of ServiceCenter objects so a service location response can be parcelled as one
 * value.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import java.util.ArrayList;

public class ServiceRetailLocationResponse implements Parcelable {
    /**
     * The field shares its name with its element type; in type positions such as
     * ArrayList<ServiceCenter> Java still resolves ServiceCenter to the imported class.
     */
    private ArrayList<ServiceCenter> ServiceCenter;

    public static final Creator<ServiceRetailLocationResponse> CREATOR = new Creator<ServiceRetailLocationResponse>() {
        @Override
        public ServiceRetailLocationResponse createFromParcel(Parcel in) {
            return new ServiceRetailLocationResponse(in);
        }

        @Override
        public ServiceRetailLocationResponse[] newArray(int size) {
            return new ServiceRetailLocationResponse[size];
        }
    };

    public ServiceRetailLocationResponse() {
    }

    @SuppressWarnings("unchecked")
    protected ServiceRetailLocationResponse(Parcel in) {
        // The unchecked cast relies on the parcel holding the ArrayList written by writeToParcel;
        // a null list reads back as null.
        ServiceCenter = (ArrayList<ServiceCenter>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ServiceCenter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<ServiceCenter> getServiceCenter() {
        return ServiceCenter;
    }
}
