/*
 * Holds the app's settings as one object: login and challenge kinds, a minimum version number,
 * contact details, link and text strings, nested sections such as BrandConnect, ConfigLegalParams
 * and FestiveConfig, many lists and maps, and a run of on/off switches. It can be passed between
 * Android components as a Parcel. writeToParcel emits every field with writeValue in declaration
 * order, and the Parcel constructor reads them back in that same order with one cast per field.
 * Nothing checks the order, so adding, removing or moving a field on only one side shifts every
 * later value and either fails a cast or fills the wrong field. Only getters are exposed.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent;
import alrelio.android.consumer.service.models.track.ServiceFeedback;
import alrelio.android.consumer.user.models.CountryData;
import help.HelpSection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app config (GET Consumer/appConfig): feature switches, links and the lists the screens offer.
 */
public class Config implements Parcelable {
    /**
     * Reference-typed fields, including the boxed GlobalLoginBoolean and every collection, are
     * null on a default-constructed Config; the primitive numbers and switches are 0 or false.
     */
    private String LoginType;
    private String ChallengeType;
    private int AndroidMinVersion;
    /**
     * This is the only flag held as a Boolean object, so unlike the primitive switches below it
     * can be null and its getter can return null.
     */
    private Boolean GlobalLoginBoolean;
    /**
     * Held as a long, so a leading zero or a plus sign in a phone number cannot be represented.
     */
    private long CallCenterNumber;
    private String AboutAlrelio;
    /**
     * Values are untyped; each must be something Parcel.writeValue can marshal, and readers must
     * check and cast every value they take out.
     */
    private HashMap<String,Object> ActionLinks;
    private HashMap<String,Object> Android;
    /**
     * Lists of boxed Integer; writeValue tags each element with its type, so the elements come
     * back as Integer.
     */
    private ArrayList<Integer> BerDocuments;
    private ArrayList<Integer> Brands;
    private String BrandBucket;
    private String productSubCategorybucket;
    private String s3baseUrl;
    private BrandConnect BrandConnect;
    private ConfigLegalParams ConfigLegalParams;
    private String ConsentURL;
    private ArrayList<CountryData> CountryDatalist;
    private String DeleteAccountUrl;
    /**
     * Each DiagnosisConfigEvent value must be writable by writeValue, for example as a Parcelable,
     * or writeToParcel fails.
     */
    private HashMap<String,DiagnosisConfigEvent> DiagnosisConfig;
    private String DiagnosisFirstHomeURL;
    private ArrayList<Distance> Distances;
    private FestiveConfig FestiveConfig;
    private ArrayList<AboutUsInfoItem> Info;
    private String[] KotakPlanModels;
    private double MinimumInvoiceValue;
    private String Privacy;
    private String PrivacyPolicyForWarrantyRegistration;
    private ArrayList<ProductSubCategory> Products;
    private HashMap<String,RatingDisclaimer> RatingDisclaimers;
    private ArrayList<HelpSection> SerialImeiHelpContent;
    /**
     * Integer keys survive the parcel round trip because each map key is written with its own type
     * tag as well.
     */
    private HashMap<Integer,ArrayList<ServiceFeedback>> ServiceFeedbackList;
    private String SupportEmail;
    private String Terms;
    private String TermsForWarrantyRegistration;
    private String WarrantyDisclaimerDescription;
    private String WarrantyDisclaimerHeader;
    private boolean RequireProductForFindServiceCenter;
    private boolean SendCaptcha;
    private boolean ShowAlrelioGuide;
    private boolean ShowCallOTP;
    private boolean ShowFAQs;
    private boolean ShowFindServiceCenter;
    private boolean ShowInstallAndDemo;
    private boolean ShowMyPlan;
    private boolean ShowNormalRepairOptions;
    private boolean ShowRaiseClaim;
    private boolean ShowRepairOptions;
    private boolean ShowServiceEstimator;
    private boolean ShowServicing;
    private boolean ShowTradeIn;

    /**
     * Android finds this factory by the field name CREATOR when it rebuilds a Config, so it must
     * stay public, static and so named.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    public Config() {
    }

    /**
     * The annotation covers the unchecked casts to generic lists and maps, whose element types
     * readValue cannot confirm.
     */
    @SuppressWarnings("unchecked")
    protected Config(Parcel in) {
        // Each read consumes the next value in the parcel; the sequence below must match
        // writeToParcel one for one.
        LoginType = (String) in.readValue(getClass().getClassLoader());
        ChallengeType = (String) in.readValue(getClass().getClassLoader());
        // writeValue boxes primitives, so for parcels written by this class these Integer, Long,
        // Double and Boolean casts never unbox a null.
        AndroidMinVersion = (Integer) in.readValue(getClass().getClassLoader());
        // The boxed flag may have been written as null; casting to Boolean keeps that null instead
        // of unboxing it.
        GlobalLoginBoolean = (Boolean) in.readValue(getClass().getClassLoader());
        CallCenterNumber = (Long) in.readValue(getClass().getClassLoader());
        AboutAlrelio = (String) in.readValue(getClass().getClassLoader());
        // readValue rebuilds a written map as a HashMap, which is why this cast holds.
        ActionLinks = (HashMap<String,Object>) in.readValue(getClass().getClassLoader());
        Android = (HashMap<String,Object>) in.readValue(getClass().getClassLoader());
        // A written list comes back as an ArrayList, which matches the declared field type.
        BerDocuments = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        Brands = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        BrandBucket = (String) in.readValue(getClass().getClassLoader());
        productSubCategorybucket = (String) in.readValue(getClass().getClassLoader());
        s3baseUrl = (String) in.readValue(getClass().getClassLoader());
        // writeValue stored the nested object's class name along with its content; readValue
        // resolves that name through this class loader and calls that class's own CREATOR.
        BrandConnect = (BrandConnect) in.readValue(getClass().getClassLoader());
        ConfigLegalParams = (ConfigLegalParams) in.readValue(getClass().getClassLoader());
        ConsentURL = (String) in.readValue(getClass().getClassLoader());
        CountryDatalist = (ArrayList<CountryData>) in.readValue(getClass().getClassLoader());
        DeleteAccountUrl = (String) in.readValue(getClass().getClassLoader());
        DiagnosisConfig = (HashMap<String,DiagnosisConfigEvent>) in.readValue(getClass().getClassLoader());
        DiagnosisFirstHomeURL = (String) in.readValue(getClass().getClassLoader());
        Distances = (ArrayList<Distance>) in.readValue(getClass().getClassLoader());
        FestiveConfig = (FestiveConfig) in.readValue(getClass().getClassLoader());
        Info = (ArrayList<AboutUsInfoItem>) in.readValue(getClass().getClassLoader());
        // A String array is written with its own array tag, so it comes back as String[].
        KotakPlanModels = (String[]) in.readValue(getClass().getClassLoader());
        MinimumInvoiceValue = (Double) in.readValue(getClass().getClassLoader());
        Privacy = (String) in.readValue(getClass().getClassLoader());
        PrivacyPolicyForWarrantyRegistration = (String) in.readValue(getClass().getClassLoader());
        Products = (ArrayList<ProductSubCategory>) in.readValue(getClass().getClassLoader());
        RatingDisclaimers = (HashMap<String,RatingDisclaimer>) in.readValue(getClass().getClassLoader());
        SerialImeiHelpContent = (ArrayList<HelpSection>) in.readValue(getClass().getClassLoader());
        // Each value list comes back as an ArrayList holding whatever element types were written.
        ServiceFeedbackList = (HashMap<Integer,ArrayList<ServiceFeedback>>) in.readValue(getClass().getClassLoader());
        SupportEmail = (String) in.readValue(getClass().getClassLoader());
        Terms = (String) in.readValue(getClass().getClassLoader());
        TermsForWarrantyRegistration = (String) in.readValue(getClass().getClassLoader());
        WarrantyDisclaimerDescription = (String) in.readValue(getClass().getClassLoader());
        WarrantyDisclaimerHeader = (String) in.readValue(getClass().getClassLoader());
        // The primitive switches come last and all share one type, so swapping two of them here
        // would fail no cast and would swap their values.
        RequireProductForFindServiceCenter = (Boolean) in.readValue(getClass().getClassLoader());
        SendCaptcha = (Boolean) in.readValue(getClass().getClassLoader());
        ShowAlrelioGuide = (Boolean) in.readValue(getClass().getClassLoader());
        ShowCallOTP = (Boolean) in.readValue(getClass().getClassLoader());
        ShowFAQs = (Boolean) in.readValue(getClass().getClassLoader());
        ShowFindServiceCenter = (Boolean) in.readValue(getClass().getClassLoader());
        ShowInstallAndDemo = (Boolean) in.readValue(getClass().getClassLoader());
        ShowMyPlan = (Boolean) in.readValue(getClass().getClassLoader());
        ShowNormalRepairOptions = (Boolean) in.readValue(getClass().getClassLoader());
        ShowRaiseClaim = (Boolean) in.readValue(getClass().getClassLoader());
        ShowRepairOptions = (Boolean) in.readValue(getClass().getClassLoader());
        ShowServiceEstimator = (Boolean) in.readValue(getClass().getClassLoader());
        ShowServicing = (Boolean) in.readValue(getClass().getClassLoader());
        ShowTradeIn = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The order of these calls is the parcel format decoded by the constructor above; a field
     * added to the class needs a matching write here and a read there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(LoginType);
        dest.writeValue(ChallengeType);
        dest.writeValue(AndroidMinVersion);
        dest.writeValue(GlobalLoginBoolean);
        dest.writeValue(CallCenterNumber);
        dest.writeValue(AboutAlrelio);
        // Writing throws a runtime exception if any map or list element is of a type writeValue
        // cannot marshal.
        dest.writeValue(ActionLinks);
        dest.writeValue(Android);
        dest.writeValue(BerDocuments);
        dest.writeValue(Brands);
        dest.writeValue(BrandBucket);
        dest.writeValue(productSubCategorybucket);
        dest.writeValue(s3baseUrl);
        // A null nested object is written as a null tag and read back as null, so no empty section
        // is created in its place.
        dest.writeValue(BrandConnect);
        dest.writeValue(ConfigLegalParams);
        dest.writeValue(ConsentURL);
        dest.writeValue(CountryDatalist);
        dest.writeValue(DeleteAccountUrl);
        dest.writeValue(DiagnosisConfig);
        dest.writeValue(DiagnosisFirstHomeURL);
        dest.writeValue(Distances);
        dest.writeValue(FestiveConfig);
        dest.writeValue(Info);
        dest.writeValue(KotakPlanModels);
        dest.writeValue(MinimumInvoiceValue);
        dest.writeValue(Privacy);
        dest.writeValue(PrivacyPolicyForWarrantyRegistration);
        dest.writeValue(Products);
        dest.writeValue(RatingDisclaimers);
        dest.writeValue(SerialImeiHelpContent);
        dest.writeValue(ServiceFeedbackList);
        dest.writeValue(SupportEmail);
        dest.writeValue(Terms);
        dest.writeValue(TermsForWarrantyRegistration);
        dest.writeValue(WarrantyDisclaimerDescription);
        dest.writeValue(WarrantyDisclaimerHeader);
        dest.writeValue(RequireProductForFindServiceCenter);
        dest.writeValue(SendCaptcha);
        dest.writeValue(ShowAlrelioGuide);
        dest.writeValue(ShowCallOTP);
        dest.writeValue(ShowFAQs);
        dest.writeValue(ShowFindServiceCenter);
        dest.writeValue(ShowInstallAndDemo);
        dest.writeValue(ShowMyPlan);
        dest.writeValue(ShowNormalRepairOptions);
        dest.writeValue(ShowRaiseClaim);
        dest.writeValue(ShowRepairOptions);
        dest.writeValue(ShowServiceEstimator);
        dest.writeValue(ShowServicing);
        dest.writeValue(ShowTradeIn);
    }

    /**
     * Zero means the parcel holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getLoginType() {
        return LoginType;
    }

    public String getChallengeType() {
        return ChallengeType;
    }

    public int getAndroidMinVersion() {
        return AndroidMinVersion;
    }

    /**
     * May return null; unboxing the result into a boolean throws in that case.
     */
    public Boolean getGlobalLoginBoolean() {
        return GlobalLoginBoolean;
    }

    public long getCallCenterNumber() {
        return CallCenterNumber;
    }

    public String getAboutAlrelio() {
        return AboutAlrelio;
    }

    /**
     * Returns the held map itself, not a copy, so changes a caller makes are seen by every holder
     * of this Config.
     */
    public HashMap<String,Object> getActionLinks() {
        return ActionLinks;
    }

    public HashMap<String,Object> getAndroid() {
        return Android;
    }

    public ArrayList<Integer> getBerDocuments() {
        return BerDocuments;
    }

    public ArrayList<Integer> getBrands() {
        return Brands;
    }

    public String getBrandBucket() {
        return BrandBucket;
    }

    public String getProductSubCategorybucket() {
        return productSubCategorybucket;
    }

    public String getS3baseUrl() {
        return s3baseUrl;
    }

    /**
     * Returns the nested object, or null when the section was never set.
     */
    public BrandConnect getBrandConnect() {
        return BrandConnect;
    }

    public ConfigLegalParams getConfigLegalParams() {
        return ConfigLegalParams;
    }

    public String getConsentURL() {
        return ConsentURL;
    }

    public ArrayList<CountryData> getCountryDatalist() {
        return CountryDatalist;
    }

    public String getDeleteAccountUrl() {
        return DeleteAccountUrl;
    }

    public HashMap<String,DiagnosisConfigEvent> getDiagnosisConfig() {
        return DiagnosisConfig;
    }

    public String getDiagnosisFirstHomeURL() {
        return DiagnosisFirstHomeURL;
    }

    public ArrayList<Distance> getDistances() {
        return Distances;
    }

    public FestiveConfig getFestiveConfig() {
        return FestiveConfig;
    }

    public ArrayList<AboutUsInfoItem> getInfo() {
        return Info;
    }

    public String[] getKotakPlanModels() {
        return KotakPlanModels;
    }

    public double getMinimumInvoiceValue() {
        return MinimumInvoiceValue;
    }

    public String getPrivacy() {
        return Privacy;
    }

    public String getPrivacyPolicyForWarrantyRegistration() {
        return PrivacyPolicyForWarrantyRegistration;
    }

    public ArrayList<ProductSubCategory> getProducts() {
        return Products;
    }

    public HashMap<String,RatingDisclaimer> getRatingDisclaimers() {
        return RatingDisclaimers;
    }

    public ArrayList<HelpSection> getSerialImeiHelpContent() {
        return SerialImeiHelpContent;
    }

    /**
     * Returns the map itself; get on a key missing from it yields null, not an empty list.
     */
    public HashMap<Integer,ArrayList<ServiceFeedback>> getServiceFeedbackList() {
        return ServiceFeedbackList;
    }

    public String getSupportEmail() {
        return SupportEmail;
    }

    public String getTerms() {
        return Terms;
    }

    public String getTermsForWarrantyRegistration() {
        return TermsForWarrantyRegistration;
    }

    public String getWarrantyDisclaimerDescription() {
        return WarrantyDisclaimerDescription;
    }

    public String getWarrantyDisclaimerHeader() {
        return WarrantyDisclaimerHeader;
    }

    /**
     * Each boolean getter from here on returns false on a default-constructed Config.
     */
    public boolean isRequireProductForFindServiceCenter() {
        return RequireProductForFindServiceCenter;
    }

    public boolean isSendCaptcha() {
        return SendCaptcha;
    }

    public boolean isShowAlrelioGuide() {
        return ShowAlrelioGuide;
    }

    public boolean isShowCallOTP() {
        return ShowCallOTP;
    }

    public boolean isShowFAQs() {
        return ShowFAQs;
    }

    public boolean isShowFindServiceCenter() {
        return ShowFindServiceCenter;
    }

    public boolean isShowInstallAndDemo() {
        return ShowInstallAndDemo;
    }

    public boolean isShowMyPlan() {
        return ShowMyPlan;
    }

    public boolean isShowNormalRepairOptions() {
        return ShowNormalRepairOptions;
    }

    public boolean isShowRaiseClaim() {
        return ShowRaiseClaim;
    }

    public boolean isShowRepairOptions() {
        return ShowRepairOptions;
    }

    public boolean isShowServiceEstimator() {
        return ShowServiceEstimator;
    }

    public boolean isShowServicing() {
        return ShowServicing;
    }

    public boolean isShowTradeIn() {
        return ShowTradeIn;
    }
}
