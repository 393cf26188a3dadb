package alrelio.android.consumer.diagnosis.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A diagnosis result: something with a name and a status (see DiagnosisFeature for the values). It
 * holds no field of its own, so a feature's parcel starts with the feature's own fields.
 */
public abstract class DiagnoseResultTesting implements Parcelable {

    protected DiagnoseResultTesting() {
    }

    protected DiagnoseResultTesting(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public abstract String getName();

    public abstract void setName(String name);

    public abstract int getStatus();

    public abstract void setStatus(int status);
}
