/*
 * Holds one option's display data as a Parcelable: a heading, a description, the next action,
 * three flags and an optional list of description lines. The parcel constructor reads the seven
 * values back in exactly the order writeToParcel writes them, and the class offers getters only,
 * so an instance is filled by parsing or unparceling.
 */
package alrelio.android.consumer.service.models.ber;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One option offered when a device is beyond economical repair.
 */
public class BEROption implements Parcelable {
    private String SectionHeading;
    private String SectionDescription;
    private String NextAction;
    private boolean AllowAction;
    private boolean Button;
    private boolean ShowDescriptionList;
    private ArrayList<String> DescriptionListDetails;

    public static final Creator<BEROption> CREATOR = new Creator<BEROption>() {
        @Override
        public BEROption createFromParcel(Parcel in) {
            return new BEROption(in);
        }

        @Override
        public BEROption[] newArray(int size) {
            return new BEROption[size];
        }
    };

    public BEROption() {
    }

    @SuppressWarnings("unchecked")
    protected BEROption(Parcel in) {
        SectionHeading = (String) in.readValue(getClass().getClassLoader());
        SectionDescription = (String) in.readValue(getClass().getClassLoader());
        NextAction = (String) in.readValue(getClass().getClassLoader());
        // The three flags are written boxed through writeValue and unboxed here; since they come
        // from primitive fields they are never written as null, so these Boolean casts do not meet
        // a null.
        AllowAction = (Boolean) in.readValue(getClass().getClassLoader());
        Button = (Boolean) in.readValue(getClass().getClassLoader());
        ShowDescriptionList = (Boolean) in.readValue(getClass().getClassLoader());
        // The string list travels as a typed value and comes back null when null was written, so
        // callers of getDescriptionListDetails must allow for null.
        DescriptionListDetails = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SectionHeading);
        dest.writeValue(SectionDescription);
        dest.writeValue(NextAction);
        dest.writeValue(AllowAction);
        dest.writeValue(Button);
        dest.writeValue(ShowDescriptionList);
        dest.writeValue(DescriptionListDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSectionHeading() {
        return SectionHeading;
    }

    public String getSectionDescription() {
        return SectionDescription;
    }

    public String getNextAction() {
        return NextAction;
    }

    public boolean isAllowAction() {
        return AllowAction;
    }

    public boolean isButton() {
        return Button;
    }

    public boolean isShowDescriptionList() {
        return ShowDescriptionList;
    }

    public ArrayList<String> getDescriptionListDetails() {
        return DescriptionListDetails;
    }
}
