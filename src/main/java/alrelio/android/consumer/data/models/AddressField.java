/*
 * Describes how one field of a country's address form behaves and moves it between components as a
 * Parcelable: its key, label, whether it is displayed and mandatory, its RegexFunc value, its
 * order in the form and in the address preview, and its Length and InputLength limits. Every value
 * is boxed, so a null written to the parcel reads back as null rather than as a default.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the country's address form shows one field.
 */
public class AddressField implements Parcelable {
    private String KeyName;
    private String Label;
    private Boolean Display;
    private Boolean Mandatory;
    private String RegexFunc;
    private Integer DisplayOrder;
    private Integer AddressPreviewOrder;
    private Integer[] Length;
    private Integer InputLength;

    public static final Creator<AddressField> CREATOR = new Creator<AddressField>() {
        @Override
        public AddressField createFromParcel(Parcel in) {
            return new AddressField(in);
        }

        @Override
        public AddressField[] newArray(int size) {
            return new AddressField[size];
        }
    };

    public AddressField() {
    }

    protected AddressField(Parcel in) {
        KeyName = (String) in.readValue(getClass().getClassLoader());
        Label = (String) in.readValue(getClass().getClassLoader());
        Display = (Boolean) in.readValue(getClass().getClassLoader());
        Mandatory = (Boolean) in.readValue(getClass().getClassLoader());
        RegexFunc = (String) in.readValue(getClass().getClassLoader());
        DisplayOrder = (Integer) in.readValue(getClass().getClassLoader());
        AddressPreviewOrder = (Integer) in.readValue(getClass().getClassLoader());
        // Parcel.readValue returns an Integer array as a plain Object array, so a direct cast to
        // Integer[] would throw. Instead the values are copied into a new Integer[]: for example
        // {6, 10} comes back as Object[]{6, 10} and becomes Integer[]{6, 10}, and null stays null.
        Object[] LengthValues = (Object[]) in.readValue(getClass().getClassLoader());
        Length = LengthValues == null ? null : java.util.Arrays.copyOf(LengthValues, LengthValues.length, Integer[].class);
        InputLength = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(KeyName);
        dest.writeValue(Label);
        dest.writeValue(Display);
        dest.writeValue(Mandatory);
        dest.writeValue(RegexFunc);
        dest.writeValue(DisplayOrder);
        dest.writeValue(AddressPreviewOrder);
        // The Integer array goes into the parcel as an object array, which is why the constructor
        // needs its copy step.
        dest.writeValue(Length);
        dest.writeValue(InputLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyName() {
        return KeyName;
    }

    public String getLabel() {
        return Label;
    }

    public Boolean getDisplay() {
        return Display;
    }

    public Boolean getMandatory() {
        return Mandatory;
    }

    public String getRegexFunc() {
        return RegexFunc;
    }

    public Integer getDisplayOrder() {
        return DisplayOrder;
    }

    public Integer getAddressPreviewOrder() {
        return AddressPreviewOrder;
    }

    public Integer[] getLength() {
        return Length;
    }

    public Integer getInputLength() {
        return InputLength;
    }
}
