/*
 * Wraps the list of SKUModel records from the service and parcels it as a single value.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class SKUModelData implements Parcelable {
    private ArrayList<SKUModel> SkuModels;

    public static final Creator<SKUModelData> CREATOR = new Creator<SKUModelData>() {
        @Override
        public SKUModelData createFromParcel(Parcel in) {
            return new SKUModelData(in);
        }

        @Override
        public SKUModelData[] newArray(int size) {
            return new SKUModelData[size];
        }
    };

    public SKUModelData() {
    }

    @SuppressWarnings("unchecked")
    protected SKUModelData(Parcel in) {
        // readValue rebuilds the list that writeValue stored, using this class's loader to find
        // SKUModel; a null list comes back as null.
        SkuModels = (ArrayList<SKUModel>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SkuModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<SKUModel> getSkuModels() {
        return SkuModels;
    }
}
