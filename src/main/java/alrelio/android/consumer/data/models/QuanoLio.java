/*
 * Holds one consumer device record: its IDs, names and identifiers, purchase and warranty data,
 * many flags that switch screen actions on or off, and nested brand, product, config, plan and
 * service request objects. The attached ProductConfig drives the derived checks: whether the
 * device is serviceable, whether it needs an invoice, whether its model number shows, and which
 * IMEI lengths and prefix are valid. Each of these checks gives a fixed answer when no config is
 * set. The IMEI helpers all share the config's list of lengths, and getDeviceDetailsFields uses
 * the largest of them as the input limit for number fields. Every field is written to and read
 * from a Parcel in one fixed order.
 */
package alrelio.android.consumer.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.ownership.models.ProductConfig;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.base.sdk.util.ReadDeviceUtils;
import app.home.HomeCardAdapterFactory;
import app.home.ViewTypeResolver;
import java.util.ArrayList;
import oneplus.consumer.android.R;

/**
 * A consumer's device as the server keeps it: what it is, its identifiers, its purchase and warranty,
 * and what the app may do with it. The product's config decides how its IMEI and serial are checked.
 */
public class QuanoLio implements Parcelable, ViewTypeResolver {
    private int QuanoLioID;
    private int ConsumerID;
    private int BrandID;
    private int ProductID;
    private int ProductSubCategoryID;
    private int ConsumerServiceRequestID;
    private int ConsumerUnregisteredProductID;
    /**
     * ProductOfflineID and FinishedGoodID are long, so they parcel as Long and must be read back
     * with a Long cast.
     */
    private long ProductOfflineID;
    private long FinishedGoodID;
    private String QuanoLioName;
    private String TagName;
    private String BrandName;
    private String ProductName;
    private String EnrollmentProductName;
    private String ProductSubcategoryName;
    /**
     * Labelled as the first IMEI in the fallback details form and counted by hasValidUniqueID.
     */
    private String ProductUniqueID;
    /**
     * Labelled as the second IMEI in the fallback details form; hasValidUniqueID ignores it.
     */
    private String AlternateUniqueKey;
    /**
     * Labelled as the serial in the fallback details form, and accepted by hasValidUniqueID in
     * place of ProductUniqueID.
     */
    private String DownloadedDeviceUniqueKey;
    private String ModelNo;
    private String Colour;
    private String RAM;
    /**
     * May be empty in the record; getStorageCapacity(ReadDeviceUtils) then falls back to the value
     * the device reports.
     */
    private String StorageCapacity;
    /**
     * Any non-empty value makes hasDopExists true even when DopExists is false.
     */
    private String DateOfPurchase;
    private double ProductPurchaseCost;
    private String PurchaseCountry;
    private String QuanoLioImageUrl;
    private String WarrantyTill;
    private String WarrantyType;
    private String DeviceStateName;
    /**
     * DeviceState and DeviceStateName are kept separately, and only DeviceState has a setter.
     */
    private int DeviceState;
    private int VerifiedByEngineer;
    private boolean IsUnderWarranty;
    private boolean IsVerified;
    private boolean IsAppDownlodedDevice;
    /**
     * hasDopExists combines this flag with a non-empty DateOfPurchase using OR, while isDopExists
     * returns the flag alone.
     */
    private boolean DopExists;
    private boolean HasActivePlan;
    private boolean AllowBillAddition;
    private boolean Deletable;
    private boolean DeviceEditable;
    private boolean Editable;
    private boolean TagEditable;
    private boolean RepairAllowed;
    private boolean InvoiceRequiredForActivation;
    private boolean ShowTrackRequest;
    private boolean ShowRepair;
    private boolean ShowRaiseClaim;
    private boolean ShowService;
    private boolean ShowInstallAndDemo;
    private boolean ShowGetInTouch;
    private boolean ShowServiceEstimator;
    private boolean ShowAlrelioGuide;
    private String HeaderText;
    private String StatusMessage;
    private boolean ShowContact;
    private boolean ShowMessage;
    private Brand Brand;
    private Product Product;
    private ProductSubCategory ProductSubCategory;
    /**
     * May be null; each config-based check then returns a fixed default.
     */
    private ProductConfig ProductConfig;
    private ArrayList<ProductDetails> ProductDetails;
    private VerificationStateMeta VerificationStateMeta;
    private ConsumerServiceRequest ConsumerServiceRequest;
    private ArrayList<AllowedValue> AllowedValues;
    /**
     * The server's list of fields for the details form; when it is null or empty,
     * getDeviceDetailsFields builds four fields of its own.
     */
    private ArrayList<DeviceDetailField> DeviceDetails;

    public static final Creator<QuanoLio> CREATOR = new Creator<QuanoLio>() {
        @Override
        public QuanoLio createFromParcel(Parcel in) {
            return new QuanoLio(in);
        }

        @Override
        public QuanoLio[] newArray(int size) {
            return new QuanoLio[size];
        }
    };

    public QuanoLio() {
    }

    /**
     * Reads all 64 values in exactly the order writeToParcel writes them, so adding, removing or
     * moving a field means changing both methods at the same position. Primitives come back as
     * their box types and are unboxed here, so each read must cast to the box that the write
     * produced; for example, reading a long as Integer throws ClassCastException. Nested models
     * and lists are rebuilt with this class's class loader.
     */
    @SuppressWarnings("unchecked")
    protected QuanoLio(Parcel in) {
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        BrandID = (Integer) in.readValue(getClass().getClassLoader());
        ProductID = (Integer) in.readValue(getClass().getClassLoader());
        ProductSubCategoryID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerServiceRequestID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerUnregisteredProductID = (Integer) in.readValue(getClass().getClassLoader());
        ProductOfflineID = (Long) in.readValue(getClass().getClassLoader());
        FinishedGoodID = (Long) in.readValue(getClass().getClassLoader());
        QuanoLioName = (String) in.readValue(getClass().getClassLoader());
        TagName = (String) in.readValue(getClass().getClassLoader());
        BrandName = (String) in.readValue(getClass().getClassLoader());
        ProductName = (String) in.readValue(getClass().getClassLoader());
        EnrollmentProductName = (String) in.readValue(getClass().getClassLoader());
        ProductSubcategoryName = (String) in.readValue(getClass().getClassLoader());
        ProductUniqueID = (String) in.readValue(getClass().getClassLoader());
        AlternateUniqueKey = (String) in.readValue(getClass().getClassLoader());
        DownloadedDeviceUniqueKey = (String) in.readValue(getClass().getClassLoader());
        ModelNo = (String) in.readValue(getClass().getClassLoader());
        Colour = (String) in.readValue(getClass().getClassLoader());
        RAM = (String) in.readValue(getClass().getClassLoader());
        StorageCapacity = (String) in.readValue(getClass().getClassLoader());
        DateOfPurchase = (String) in.readValue(getClass().getClassLoader());
        ProductPurchaseCost = (Double) in.readValue(getClass().getClassLoader());
        PurchaseCountry = (String) in.readValue(getClass().getClassLoader());
        QuanoLioImageUrl = (String) in.readValue(getClass().getClassLoader());
        WarrantyTill = (String) in.readValue(getClass().getClassLoader());
        WarrantyType = (String) in.readValue(getClass().getClassLoader());
        DeviceStateName = (String) in.readValue(getClass().getClassLoader());
        DeviceState = (Integer) in.readValue(getClass().getClassLoader());
        VerifiedByEngineer = (Integer) in.readValue(getClass().getClassLoader());
        IsUnderWarranty = (Boolean) in.readValue(getClass().getClassLoader());
        IsVerified = (Boolean) in.readValue(getClass().getClassLoader());
        IsAppDownlodedDevice = (Boolean) in.readValue(getClass().getClassLoader());
        DopExists = (Boolean) in.readValue(getClass().getClassLoader());
        HasActivePlan = (Boolean) in.readValue(getClass().getClassLoader());
        AllowBillAddition = (Boolean) in.readValue(getClass().getClassLoader());
        Deletable = (Boolean) in.readValue(getClass().getClassLoader());
        DeviceEditable = (Boolean) in.readValue(getClass().getClassLoader());
        Editable = (Boolean) in.readValue(getClass().getClassLoader());
        TagEditable = (Boolean) in.readValue(getClass().getClassLoader());
        RepairAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        InvoiceRequiredForActivation = (Boolean) in.readValue(getClass().getClassLoader());
        ShowTrackRequest = (Boolean) in.readValue(getClass().getClassLoader());
        ShowRepair = (Boolean) in.readValue(getClass().getClassLoader());
        ShowRaiseClaim = (Boolean) in.readValue(getClass().getClassLoader());
        ShowService = (Boolean) in.readValue(getClass().getClassLoader());
        ShowInstallAndDemo = (Boolean) in.readValue(getClass().getClassLoader());
        ShowGetInTouch = (Boolean) in.readValue(getClass().getClassLoader());
        ShowServiceEstimator = (Boolean) in.readValue(getClass().getClassLoader());
        ShowAlrelioGuide = (Boolean) in.readValue(getClass().getClassLoader());
        HeaderText = (String) in.readValue(getClass().getClassLoader());
        StatusMessage = (String) in.readValue(getClass().getClassLoader());
        ShowContact = (Boolean) in.readValue(getClass().getClassLoader());
        ShowMessage = (Boolean) in.readValue(getClass().getClassLoader());
        Brand = (Brand) in.readValue(getClass().getClassLoader());
        Product = (Product) in.readValue(getClass().getClassLoader());
        ProductSubCategory = (ProductSubCategory) in.readValue(getClass().getClassLoader());
        ProductConfig = (ProductConfig) in.readValue(getClass().getClassLoader());
        ProductDetails = (ArrayList<ProductDetails>) in.readValue(getClass().getClassLoader());
        VerificationStateMeta = (VerificationStateMeta) in.readValue(getClass().getClassLoader());
        ConsumerServiceRequest = (ConsumerServiceRequest) in.readValue(getClass().getClassLoader());
        AllowedValues = (ArrayList<AllowedValue>) in.readValue(getClass().getClassLoader());
        DeviceDetails = (ArrayList<DeviceDetailField>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 64 values in declaration order with writeValue, which tags each value with
        // its type so the constructor can cast it back; nested Parcelables are stored together
        // with their class names.
        dest.writeValue(QuanoLioID);
        dest.writeValue(ConsumerID);
        dest.writeValue(BrandID);
        dest.writeValue(ProductID);
        dest.writeValue(ProductSubCategoryID);
        dest.writeValue(ConsumerServiceRequestID);
        dest.writeValue(ConsumerUnregisteredProductID);
        dest.writeValue(ProductOfflineID);
        dest.writeValue(FinishedGoodID);
        dest.writeValue(QuanoLioName);
        dest.writeValue(TagName);
        dest.writeValue(BrandName);
        dest.writeValue(ProductName);
        dest.writeValue(EnrollmentProductName);
        dest.writeValue(ProductSubcategoryName);
        dest.writeValue(ProductUniqueID);
        dest.writeValue(AlternateUniqueKey);
        dest.writeValue(DownloadedDeviceUniqueKey);
        dest.writeValue(ModelNo);
        dest.writeValue(Colour);
        dest.writeValue(RAM);
        dest.writeValue(StorageCapacity);
        dest.writeValue(DateOfPurchase);
        dest.writeValue(ProductPurchaseCost);
        dest.writeValue(PurchaseCountry);
        dest.writeValue(QuanoLioImageUrl);
        dest.writeValue(WarrantyTill);
        dest.writeValue(WarrantyType);
        dest.writeValue(DeviceStateName);
        dest.writeValue(DeviceState);
        dest.writeValue(VerifiedByEngineer);
        dest.writeValue(IsUnderWarranty);
        dest.writeValue(IsVerified);
        dest.writeValue(IsAppDownlodedDevice);
        dest.writeValue(DopExists);
        dest.writeValue(HasActivePlan);
        dest.writeValue(AllowBillAddition);
        dest.writeValue(Deletable);
        dest.writeValue(DeviceEditable);
        dest.writeValue(Editable);
        dest.writeValue(TagEditable);
        dest.writeValue(RepairAllowed);
        dest.writeValue(InvoiceRequiredForActivation);
        dest.writeValue(ShowTrackRequest);
        dest.writeValue(ShowRepair);
        dest.writeValue(ShowRaiseClaim);
        dest.writeValue(ShowService);
        dest.writeValue(ShowInstallAndDemo);
        dest.writeValue(ShowGetInTouch);
        dest.writeValue(ShowServiceEstimator);
        dest.writeValue(ShowAlrelioGuide);
        dest.writeValue(HeaderText);
        dest.writeValue(StatusMessage);
        dest.writeValue(ShowContact);
        dest.writeValue(ShowMessage);
        dest.writeValue(Brand);
        dest.writeValue(Product);
        dest.writeValue(ProductSubCategory);
        dest.writeValue(ProductConfig);
        dest.writeValue(ProductDetails);
        dest.writeValue(VerificationStateMeta);
        dest.writeValue(ConsumerServiceRequest);
        dest.writeValue(AllowedValues);
        dest.writeValue(DeviceDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** IMEIs are 15 digits unless the product's config lists other lengths. */
    private static final int DEFAULT_IMEI_LENGTH = 15;

    /** A device to be added for this product: its brand, id and config come from the product. */
    public QuanoLio(Product product) {
        // Copies only the product's ID, name, brand ID and config. Every other field, including
        // the device identifiers and the flags, keeps its default, and the IMEI checks on the new
        // device follow the product's config from the start. A null product throws
        // NullPointerException at the first getter call.
        this.Product = product;
        this.ProductID = product.getProductID();
        this.ProductName = product.getProductName();
        this.BrandID = product.getBrandId();
        this.ProductConfig = product.getProductConfig();
    }

    /** Devices show as product cards on the home dashboard. */
    @Override
    public int type(HomeCardAdapterFactory factory) {
        // The factory chooses the view type and this object only passes itself in, so how device
        // cards look on the home screen is changed in the factory, not here.
        return factory.getProductViewType(this);
    }

    /**
     * Returns the same BrandID field as getBrandID.
     */
    public int getBrandId() {
        return BrandID;
    }

    public boolean hasDopExists() {
        // DopExists false with a non-empty DateOfPurchase still gives true; a null date and an
        // empty date both count as absent.
        return DopExists || !TextUtils.isEmpty(DateOfPurchase);
    }

    /** The stored storage capacity, else what the device itself reports. */
    public String getStorageCapacity(ReadDeviceUtils deviceUtils) {
        // A stored non-empty value takes precedence. With no stored value and no deviceUtils, the
        // stored null or empty string is returned as it is, so callers may receive either.
        if (!TextUtils.isEmpty(StorageCapacity) || deviceUtils == null) {
            return StorageCapacity;
        }
        return deviceUtils.getStorageCapacity();
    }

    public boolean hasValidUniqueID() {
        // Either the first IMEI or the serial-labelled key is enough; AlternateUniqueKey is not
        // checked.
        return !TextUtils.isEmpty(ProductUniqueID) || !TextUtils.isEmpty(DownloadedDeviceUniqueKey);
    }

    public boolean isServiceable() {
        // A missing config counts as serviceable; only a config that answers false blocks service.
        return ProductConfig == null || ProductConfig.IsServiceable();
    }

    public boolean isInvoiceRequired() {
        // With no config, the invoice, unique ID, service centre, state selection, allowed states
        // and warranty checks all return false; only isServiceable and isShowModelNumber return
        // true.
        return ProductConfig != null && ProductConfig.IsInvoiceRequired();
    }

    public boolean isUniqueIDRequiredForRepair() {
        return ProductConfig != null && ProductConfig.IsUniqueIdMandatory();
    }

    public boolean isShowModelNumber() {
        // The model number shows by default, and only a config that hides it turns it off.
        return ProductConfig == null || !ProductConfig.isHideModelNumber();
    }

    public boolean isShowFindServiceCenter() {
        return ProductConfig != null && ProductConfig.isShowFindServiceCenter();
    }

    public boolean isRequestStateSelectionAllowed() {
        return ProductConfig != null && ProductConfig.isAllowRequestStateSelection();
    }

    public boolean isAllowedRequestStatesValid() {
        // Needs a config whose allowed states array is non-null and has at least one entry, so an
        // empty array counts as invalid. The getter is called twice, so it must return the same
        // array both times.
        return ProductConfig != null && ProductConfig.getAllowedRequestStates() != null
                && ProductConfig.getAllowedRequestStates().length > 0;
    }

    public boolean isWarrantyCheckValid() {
        // Checks only that warranty details exist, not what they contain.
        return ProductConfig != null && ProductConfig.getWarrantyCheckDetails() != null;
    }

    /** The longest IMEI the product accepts. */
    public int getMaxValidIMEILength() {
        // Takes the largest configured length, so {15, 16} gives 16; with no config or an empty
        // array the default of 15 is used. Because max starts at 0, a list holding only zero or
        // negative lengths gives 0.
        int[] lengths = ProductConfig == null ? null : ProductConfig.getValidIMEILength();
        if (lengths == null || lengths.length == 0) {
            return DEFAULT_IMEI_LENGTH;
        }
        int max = 0;
        for (int length : lengths) {
            max = Math.max(max, length);
        }
        return max;
    }

    public boolean isExceedValidIMEILength(int length) {
        // Each call recomputes the maximum from the config, so a config set with setProductConfig
        // takes effect immediately.
        return length > getMaxValidIMEILength();
    }

    public boolean isEqualToMaxValidIMEILength(int length) {
        // Uses the same maximum: with lengths {15, 17}, a length of 17 is equal and 15 is not,
        // even though isValidIMEI accepts 15.
        return length == getMaxValidIMEILength();
    }

    /**
     * An IMEI is digits only, of a length the product accepts, starting as the product requires.
     * A blank IMEI passes unless it is mandatory (its callers pass true where the typed IMEI must
     * be a valid one, false where the field may stay empty).
     */
    public boolean isValidIMEI(String imei, boolean mandatory) {
        // Null and empty are treated alike: ("", false) returns true and ("", true) returns false.
        if (TextUtils.isEmpty(imei)) {
            return !mandatory;
        }
        // Only digits are allowed, so spaces, dashes or a leading plus fail before the length is
        // checked.
        if (!imei.matches("[0-9]+")) {
            return false;
        }
        int[] lengths = ProductConfig == null ? null : ProductConfig.getValidIMEILength();
        boolean lengthOk = false;
        // Without configured lengths, only exactly 15 digits pass; otherwise any listed length
        // passes, so {15, 17} accepts 15 or 17 digits but not 16.
        if (lengths == null || lengths.length == 0) {
            lengthOk = imei.length() == DEFAULT_IMEI_LENGTH;
        } else {
            for (int length : lengths) {
                lengthOk |= imei.length() == length;
            }
        }
        String prefix = ProductConfig == null ? null : ProductConfig.getIMEIShouldStartWith();
        // Length and prefix must both hold, and a null or empty prefix adds no constraint. With
        // prefix "35" and lengths {15}, "351234567890123" passes, while a 15-digit value starting
        // "86" fails.
        return lengthOk && (TextUtils.isEmpty(prefix) || imei.startsWith(prefix));
    }

    /** A serial number is letters and digits (dashes allowed), at least four of them. */
    public boolean isValidSerial(String serial) {
        // The pattern counts dashes toward the four-character minimum, so "AB-1" and "A1B2" pass
        // while "AB1" and "AB 12" fail; null and empty strings fail before the pattern is tried.
        return !TextUtils.isEmpty(serial) && serial.matches("[A-Za-z0-9-]{4,}");
    }

    /**
     * The fields of the device's details form, filled with the device's values. The server's list
     * is used when it sent one; otherwise the identifiers and the purchase date. A field can be
     * edited only in edit mode and only where it allows editing.
     */
    public ArrayList<DeviceDetailField> getDeviceDetailsFields(boolean editMode, Context context) {
        // Each call returns a new list filled with copied or newly built fields, so the caller can
        // change the list and its fields without touching DeviceDetails.
        ArrayList<DeviceDetailField> fields = new ArrayList<>();
        if (DeviceDetails != null && !DeviceDetails.isEmpty()) {
            for (DeviceDetailField field : DeviceDetails) {
                // Each server field is copied before setValue and setEditable are called, so the
                // stored list keeps its original value and editable flag.
                DeviceDetailField copy = copyOf(field);
                // Five known keys take this device's current value, even when that value is null;
                // any other key keeps the value the server sent.
                copy.setValue(valueOf(field.getField(), field.getValue()));
                // Both conditions must allow editing: in view mode no field is editable, and in
                // edit mode a field the server marked read-only stays read-only.
                copy.setEditable(editMode && field.isEditable());
                fields.add(copy);
            }
            return fields;
        }
        // The fallback form has two IMEI fields, the serial field and the purchase date, in
        // display orders 1 to 4, each editable exactly when editMode is true. The labels come from
        // string resources, so context must be non-null on this path, while the server-list path
        // never uses it.
        fields.add(field("ProductUniqueID", context.getString(R.string.device_field_imei_1), "Number", ProductUniqueID, editMode, 1));
        fields.add(field("AlternateUniqueKey", context.getString(R.string.device_field_imei_2), "Number", AlternateUniqueKey, editMode, 2));
        fields.add(field("DownloadedDeviceUniqueKey", context.getString(R.string.device_field_serial), "AlphaNumeric", DownloadedDeviceUniqueKey, editMode, 3));
        fields.add(field("DateOfPurchase", context.getString(R.string.device_field_purchase_date), "Date", DateOfPurchase, editMode, 4));
        return fields;
    }

    private String valueOf(String key, String fallback) {
        // Keys are matched exactly and case-sensitively; ModelNo is mapped here even though the
        // fallback form has no field for it.
        if ("ProductUniqueID".equals(key)) return ProductUniqueID;
        if ("AlternateUniqueKey".equals(key)) return AlternateUniqueKey;
        if ("DownloadedDeviceUniqueKey".equals(key)) return DownloadedDeviceUniqueKey;
        if ("DateOfPurchase".equals(key)) return DateOfPurchase;
        if ("ModelNo".equals(key)) return ModelNo;
        return fallback;
    }

    private DeviceDetailField field(String key, String label, String type, String value, boolean editMode, int order) {
        DeviceDetailField field = new DeviceDetailField();
        field.setField(key);
        field.setDisplayText(label);
        // The label also serves as the placeholder text.
        field.setPlaceHolderText(label);
        field.setType(type);
        field.setValue(value);
        field.setEditable(editMode);
        field.setDisplayOrder(order);
        // Only "Number" fields, which here are the two IMEIs, get an input limit, taken from
        // getMaxValidIMEILength when the field is built. With no config the limit is 15, and the
        // serial and date fields get no limit.
        if ("Number".equals(type)) {
            field.setMaxInputLength(getMaxValidIMEILength());
        }
        return field;
    }

    private static DeviceDetailField copyOf(DeviceDetailField field) {
        // Copies the field by writing it to a pooled Parcel and reading it back through its
        // CREATOR.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            field.writeToParcel(parcel, 0);
            // Rewinds to the start so reading begins where writing began; without this step
            // createFromParcel would read from the end of the data.
            parcel.setDataPosition(0);
            return DeviceDetailField.CREATOR.createFromParcel(parcel);
        } finally {
            // The Parcel is recycled in finally so it returns to the pool even if writing or
            // reading throws.
            parcel.recycle();
        }
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int BrandID) {
        this.BrandID = BrandID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public int getProductSubCategoryID() {
        return ProductSubCategoryID;
    }

    public void setProductSubCategoryID(int ProductSubCategoryID) {
        this.ProductSubCategoryID = ProductSubCategoryID;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public void setConsumerServiceRequestID(int ConsumerServiceRequestID) {
        this.ConsumerServiceRequestID = ConsumerServiceRequestID;
    }

    public int getConsumerUnregisteredProductID() {
        return ConsumerUnregisteredProductID;
    }

    public long getProductOfflineID() {
        return ProductOfflineID;
    }

    public long getFinishedGoodID() {
        return FinishedGoodID;
    }

    public String getQuanoLioName() {
        return QuanoLioName;
    }

    public String getTagName() {
        return TagName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getEnrollmentProductName() {
        return EnrollmentProductName;
    }

    public String getProductSubcategoryName() {
        return ProductSubcategoryName;
    }

    public String getProductUniqueID() {
        return ProductUniqueID;
    }

    public String getAlternateUniqueKey() {
        return AlternateUniqueKey;
    }

    public String getDownloadedDeviceUniqueKey() {
        return DownloadedDeviceUniqueKey;
    }

    public String getModelNo() {
        return ModelNo;
    }

    public String getColour() {
        return Colour;
    }

    public String getRAM() {
        return RAM;
    }

    /**
     * Returns only the stored value; unlike the overload that takes ReadDeviceUtils, it never asks
     * the device.
     */
    public String getStorageCapacity() {
        return StorageCapacity;
    }

    public String getDateOfPurchase() {
        return DateOfPurchase;
    }

    public void setDateOfPurchase(String DateOfPurchase) {
        this.DateOfPurchase = DateOfPurchase;
    }

    public double getProductPurchaseCost() {
        return ProductPurchaseCost;
    }

    public void setProductPurchaseCost(double ProductPurchaseCost) {
        this.ProductPurchaseCost = ProductPurchaseCost;
    }

    public String getPurchaseCountry() {
        return PurchaseCountry;
    }

    public String getQuanoLioImageUrl() {
        return QuanoLioImageUrl;
    }

    public String getWarrantyTill() {
        return WarrantyTill;
    }

    public String getWarrantyType() {
        return WarrantyType;
    }

    public String getDeviceStateName() {
        return DeviceStateName;
    }

    public int getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(int DeviceState) {
        this.DeviceState = DeviceState;
    }

    public int getVerifiedByEngineer() {
        return VerifiedByEngineer;
    }

    public boolean IsUnderWarranty() {
        return IsUnderWarranty;
    }

    public void setIsUnderWarranty(boolean IsUnderWarranty) {
        this.IsUnderWarranty = IsUnderWarranty;
    }

    public boolean IsVerified() {
        return IsVerified;
    }

    public boolean IsAppDownlodedDevice() {
        return IsAppDownlodedDevice;
    }

    /**
     * Returns the flag alone; hasDopExists also counts a purchase date.
     */
    public boolean isDopExists() {
        return DopExists;
    }

    public boolean hasActivePlan() {
        return HasActivePlan;
    }

    public boolean isAllowBillAddition() {
        return AllowBillAddition;
    }

    public boolean isDeletable() {
        return Deletable;
    }

    public boolean isDeviceEditable() {
        return DeviceEditable;
    }

    public boolean isEditable() {
        return Editable;
    }

    public boolean isTagEditable() {
        return TagEditable;
    }

    public boolean isRepairAllowed() {
        return RepairAllowed;
    }

    public boolean isInvoiceRequiredForActivation() {
        return InvoiceRequiredForActivation;
    }

    public boolean isShowTrackRequest() {
        return ShowTrackRequest;
    }

    public boolean isShowRepair() {
        return ShowRepair;
    }

    public boolean isShowRaiseClaim() {
        return ShowRaiseClaim;
    }

    public boolean isShowService() {
        return ShowService;
    }

    public boolean isShowInstallAndDemo() {
        return ShowInstallAndDemo;
    }

    public boolean isShowGetInTouch() {
        return ShowGetInTouch;
    }

    public boolean isShowServiceEstimator() {
        return ShowServiceEstimator;
    }

    public boolean isShowAlrelioGuide() {
        return ShowAlrelioGuide;
    }

    public String getHeaderText() {
        return HeaderText;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public boolean isShowContact() {
        return ShowContact;
    }

    public boolean isShowMessage() {
        return ShowMessage;
    }

    public Brand getBrand() {
        return Brand;
    }

    public void setBrand(Brand Brand) {
        this.Brand = Brand;
    }

    public Product getProduct() {
        return Product;
    }

    public void setProduct(Product Product) {
        // Sets only the Product reference; unlike the Product constructor, it does not update
        // ProductID, ProductName, BrandID or ProductConfig from the product.
        this.Product = Product;
    }

    public ProductSubCategory getProductSubCategory() {
        return ProductSubCategory;
    }

    public void setProductSubCategory(ProductSubCategory ProductSubCategory) {
        this.ProductSubCategory = ProductSubCategory;
    }

    public ProductConfig getProductConfig() {
        return ProductConfig;
    }

    /**
     * Replacing the config changes the result of every config-based check and of the IMEI length
     * limits on later calls.
     */
    public void setProductConfig(ProductConfig ProductConfig) {
        this.ProductConfig = ProductConfig;
    }

    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> ProductDetails) {
        this.ProductDetails = ProductDetails;
    }

    public VerificationStateMeta getVerificationStateMeta() {
        return VerificationStateMeta;
    }

    public void setVerificationStateMeta(VerificationStateMeta VerificationStateMeta) {
        this.VerificationStateMeta = VerificationStateMeta;
    }

    public ConsumerServiceRequest getConsumerServiceRequest() {
        return ConsumerServiceRequest;
    }

    public ArrayList<AllowedValue> getAllowedValues() {
        return AllowedValues;
    }

    /**
     * Returns the stored list itself; getDeviceDetailsFields is the method that hands out copies
     * filled with current values.
     */
    public ArrayList<DeviceDetailField> getDeviceDetails() {
        return DeviceDetails;
    }
}
