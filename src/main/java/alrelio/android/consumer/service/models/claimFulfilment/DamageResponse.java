/*
 * Holds an id, a display text and a span number as a Parcelable; the values travel as tagged
 * objects in the order Id, DisplayText, Span, and the parcel constructor must read them in that
 * order.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

public class DamageResponse implements Parcelable {
    private int Id;
    private String DisplayText;
    private int Span;

    public static final Creator<DamageResponse> CREATOR = new Creator<DamageResponse>() {
        @Override
        public DamageResponse createFromParcel(Parcel in) {
            return new DamageResponse(in);
        }

        @Override
        public DamageResponse[] newArray(int size) {
            return new DamageResponse[size];
        }
    };

    public DamageResponse() {
    }

    protected DamageResponse(Parcel in) {
        Id = (Integer) in.readValue(getClass().getClassLoader());
        DisplayText = (String) in.readValue(getClass().getClassLoader());
        Span = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Id);
        dest.writeValue(DisplayText);
        dest.writeValue(Span);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return Id;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public int getSpan() {
        return Span;
    }

    /**
     * Span is the only field with a setter, so it can change after the object is parsed or
     * unparceled; the new value is what writeToParcel sends next.
     */
    public void setSpan(int Span) {
        this.Span = Span;
    }
}
