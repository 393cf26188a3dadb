/*
 * Carries sixteen attributes of one form field (its key, current value, the texts shown around it,
 * input flags, length limits, display position and allowed prefixes) as a bean that can travel
 * between screens inside a Parcel. The parcel constructor reads back what writeToParcel wrote,
 * value by value and in the same order. Android uses CREATOR to rebuild instances from that data.
 * Every getter returns the held field directly and every setter replaces it without checks.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One field of a device's (or an address's) details form: what it holds and how it is entered.
 */
public class DeviceDetailField implements Parcelable {
    private String Field;
    private String Value;
    private String DisplayText;
    private String PlaceHolderText;
    private String FieldDescription;
    private String Type;
    private String ValidationErrorMsg;
    private boolean Editable;
    private boolean Mandatory;
    private boolean Hidden;
    private boolean FutureDateAllowed;
    private boolean DisplayCharLength;
    private int DisplayOrder;
    private int MaxInputLength;
    /**
     * May be null. The parcel path keeps null as null, and a non-null array keeps its element
     * count and order.
     */
    private Integer[] ValidLength;
    /**
     * May be null. readValue hands the list back as an ArrayList, and the parcel constructor casts
     * it to this type unchecked.
     */
    private ArrayList<String> BeginsWith;

    /**
     * Android looks up this static field by name to rebuild a DeviceDetailField from a Parcel, and
     * newArray sizes typed arrays of it.
     */
    public static final Creator<DeviceDetailField> CREATOR = new Creator<DeviceDetailField>() {
        @Override
        public DeviceDetailField createFromParcel(Parcel in) {
            return new DeviceDetailField(in);
        }

        @Override
        public DeviceDetailField[] newArray(int size) {
            return new DeviceDetailField[size];
        }
    };

    public DeviceDetailField() {
    }

    /**
     * The unchecked cast is for BeginsWith, because a Parcel does not record the list's element
     * type. Reads must match writeToParcel one for one: a value read out of turn is cast to the
     * wrong type and throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    protected DeviceDetailField(Parcel in) {
        Field = (String) in.readValue(getClass().getClassLoader());
        Value = (String) in.readValue(getClass().getClassLoader());
        DisplayText = (String) in.readValue(getClass().getClassLoader());
        PlaceHolderText = (String) in.readValue(getClass().getClassLoader());
        FieldDescription = (String) in.readValue(getClass().getClassLoader());
        Type = (String) in.readValue(getClass().getClassLoader());
        ValidationErrorMsg = (String) in.readValue(getClass().getClassLoader());
        // The five flags and two ints were written boxed from primitives. readValue therefore
        // never returns null for them, and unboxing cannot fail while the order matches.
        Editable = (Boolean) in.readValue(getClass().getClassLoader());
        Mandatory = (Boolean) in.readValue(getClass().getClassLoader());
        Hidden = (Boolean) in.readValue(getClass().getClassLoader());
        FutureDateAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        DisplayCharLength = (Boolean) in.readValue(getClass().getClassLoader());
        DisplayOrder = (Integer) in.readValue(getClass().getClassLoader());
        MaxInputLength = (Integer) in.readValue(getClass().getClassLoader());
        // Parcel writes any object array under one generic tag and reads it back as Object[], so a
        // direct cast to Integer[] would throw. copyOf rebuilds a typed array instead. For
        // example, {4, 6} written here comes back as an Object[] holding 4 and 6, and copyOf turns
        // it into Integer[]{4, 6}.
        Object[] ValidLengthValues = (Object[]) in.readValue(getClass().getClassLoader());
        ValidLength = ValidLengthValues == null ? null : java.util.Arrays.copyOf(ValidLengthValues, ValidLengthValues.length, Integer[].class);
        BeginsWith = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Writes the sixteen values in the order the parcel constructor reads them. A new field must
     * go at the same position in both methods, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Field);
        dest.writeValue(Value);
        dest.writeValue(DisplayText);
        dest.writeValue(PlaceHolderText);
        dest.writeValue(FieldDescription);
        dest.writeValue(Type);
        dest.writeValue(ValidationErrorMsg);
        dest.writeValue(Editable);
        dest.writeValue(Mandatory);
        dest.writeValue(Hidden);
        dest.writeValue(FutureDateAllowed);
        dest.writeValue(DisplayCharLength);
        dest.writeValue(DisplayOrder);
        dest.writeValue(MaxInputLength);
        dest.writeValue(ValidLength);
        dest.writeValue(BeginsWith);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Kotlin callers read and set it as the property displayCharLength. */
    public boolean getDisplayCharLength() {
        return DisplayCharLength;
    }

    public String getField() {
        return Field;
    }

    public void setField(String Field) {
        this.Field = Field;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String DisplayText) {
        this.DisplayText = DisplayText;
    }

    public String getPlaceHolderText() {
        return PlaceHolderText;
    }

    public void setPlaceHolderText(String PlaceHolderText) {
        this.PlaceHolderText = PlaceHolderText;
    }

    public String getFieldDescription() {
        return FieldDescription;
    }

    public void setFieldDescription(String FieldDescription) {
        this.FieldDescription = FieldDescription;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getValidationErrorMsg() {
        return ValidationErrorMsg;
    }

    public void setValidationErrorMsg(String ValidationErrorMsg) {
        this.ValidationErrorMsg = ValidationErrorMsg;
    }

    public boolean isEditable() {
        return Editable;
    }

    public void setEditable(boolean Editable) {
        this.Editable = Editable;
    }

    public boolean isMandatory() {
        return Mandatory;
    }

    public void setMandatory(boolean Mandatory) {
        this.Mandatory = Mandatory;
    }

    public boolean isHidden() {
        return Hidden;
    }

    public void setHidden(boolean Hidden) {
        this.Hidden = Hidden;
    }

    public boolean isFutureDateAllowed() {
        return FutureDateAllowed;
    }

    public void setFutureDateAllowed(boolean FutureDateAllowed) {
        this.FutureDateAllowed = FutureDateAllowed;
    }

    /**
     * Reads the same field as getDisplayCharLength, so both accessors return what
     * setDisplayCharLength stored.
     */
    public boolean isDisplayCharLength() {
        return DisplayCharLength;
    }

    public void setDisplayCharLength(boolean DisplayCharLength) {
        this.DisplayCharLength = DisplayCharLength;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int DisplayOrder) {
        this.DisplayOrder = DisplayOrder;
    }

    public int getMaxInputLength() {
        return MaxInputLength;
    }

    public void setMaxInputLength(int MaxInputLength) {
        this.MaxInputLength = MaxInputLength;
    }

    /**
     * Returns the held array itself, so changes to its elements show up in this object.
     */
    public Integer[] getValidLength() {
        return ValidLength;
    }

    public void setValidLength(Integer[] ValidLength) {
        this.ValidLength = ValidLength;
    }

    /**
     * Returns the held list itself, so adding to it changes this object's list too.
     */
    public ArrayList<String> getBeginsWith() {
        return BeginsWith;
    }

    public void setBeginsWith(ArrayList<String> BeginsWith) {
        this.BeginsWith = BeginsWith;
    }
}
