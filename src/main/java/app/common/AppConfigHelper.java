/*
 * Static accessors over two kinds of shared state in ConfigStore: the remote configuration object
 * stored under "appConfig", and the selected country, kept as the object "currentCountry", its id
 * "currentCountryData" and its code "currentCountryCode". Most getters re-read the store on each
 * call and return a fixed fallback (false, "", an empty list, or a literal such as "IN", "km" or
 * 500) when the config, a field or the country is absent, so callers rarely need null checks.
 * selectCountryByCode matches a code against the config's country list and writes all three
 * country keys through saveCountry. getCurrentCountry reads them back, and the country-based
 * getters build on it. Until the config is loaded and a country has been selected
 * (applyRegionFromContext or checkCountryConfig), those getters return their defaults. The short
 * methods at the end delegate to the earlier ones under other names.
 */
package app.common;

import android.content.Context;
import android.os.LocaleList;
import android.text.TextUtils;

import help.HelpSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import oneplus.consumer.android.R;

import config.AppConfig;

import storage.ConfigStore;

import logging.Logger;

import alrelio.android.consumer.data.models.AboutUsInfoItem;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.BrandConnect;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.Consent;
import alrelio.android.consumer.data.models.Distance;
import alrelio.android.consumer.data.models.FestiveConfig;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.RatingDisclaimer;
import alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent;
import alrelio.android.consumer.service.models.track.ServiceFeedback;
import alrelio.android.consumer.user.models.CountryData;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

public class AppConfigHelper {
    /**
     * Shared empty list returned by getBrandsOfCategory for a sub-category with no brand list.
     * Nothing in this class adds to it.
     */
    private static final ArrayList<Brand> brands = new ArrayList<>();

    /**
     * Feature flags like this one read false while the config is not loaded, so the feature stays
     * hidden until it arrives.
     */
    public static boolean isShowServicing() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowServicing();
    }

    private static final CountryData defaultCountry = new CountryData();

    /**
     * Uses only the stored code and ignores the device locale. Both an unset value and an empty
     * string become "IN".
     */
    public static String getCountryCodeOrDefault() {
        String countryCode = getCurrentCountryCode();
        return TextUtils.isEmpty(countryCode) ? "IN" : countryCode;
    }

    public static boolean isShowAlrelioGuide() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowAlrelioGuide();
    }

    /**
     * The stored code wins. Otherwise the result is the device locale's country when
     * defaultToLocale is true, or "IN" when it is false. For example, with nothing stored and a
     * de_DE locale, true gives "DE" and false gives "IN".
     */
    public static String getCountryCodeOrLocale(boolean defaultToLocale) {
        String countryCode = getCurrentCountryCode();

        String countryCodeDefault = Locale.getDefault().getCountry();
        // A locale with a language but no country (for example Locale("en")) reports "", so it is
        // replaced here before it can be chosen.
        if (TextUtils.isEmpty(countryCodeDefault)) countryCodeDefault = "IN";
        if (TextUtils.isEmpty(countryCode)) countryCode = defaultToLocale ? countryCodeDefault : "IN";
        return countryCode;
    }

    public static boolean isShowTradeIn() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowTradeIn();
    }

    /**
     * Per-country value. It is "" whenever no current country can be resolved.
     */
    public static String getTradeInBaseUrl() {
        CountryData country = getCurrentCountry();
        return country != null ? country.getTradeInBaseUrl() : "";
    }

    public static String getDeleteAccountUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getDeleteAccountUrl() != null ? config.getDeleteAccountUrl().trim() : ""; // an empty URL falls back to the contact dialog
    }

    public static boolean isRequireProductForFindServiceCenter() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isRequireProductForFindServiceCenter();
    }

    /**
     * Reads the first locale of the resources' configuration rather than Locale.getDefault(). It
     * returns "" for a null context or an empty locale list. LocaleList and getLocales() require
     * API 24 or later.
     */
    private static String getRegionCode(Context context) {
        if (context == null) return "";
        LocaleList localeList = context.getResources().getConfiguration().getLocales();
        return ((localeList != null) && !localeList.isEmpty()) ? context.getResources().getConfiguration().getLocales().get(0).getCountry() : "";
    }

    /**
     * Stores the full object for getCurrentCountry, the id for the lookup getCurrentCountry falls
     * back to, and the code for getCurrentCountryCode. Writing all three together keeps these
     * readers in agreement.
     */
    private static void saveCountry(CountryData country) {
        ConfigStore.put("currentCountry", country);
        ConfigStore.put("currentCountryData", country.getCountryID());
        ConfigStore.put("currentCountryCode", country.getCountryCode());
    }

    /**
     * Unlike most getters here, this returns null rather than an empty map when the config or its
     * diagnosis map is absent, so callers must check for null.
     */
    public static HashMap<String, DiagnosisConfigEvent> getDiagnosisConfig() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getDiagnosisConfig() != null)
            return config.getDiagnosisConfig();
        else return null;
    }

    /**
     * Always passes true as the fallback flag. A region the list lacks, or "" from a missing
     * context or locale, still ends with some country selected.
     */
    public static void applyRegionFromContext(Context context) {
        String currentRegionCode = getRegionCode(context);
        Logger.log("currentRegionCode " + currentRegionCode);
        selectCountryByCode(currentRegionCode, true);
    }

    public static String getDiagnosisFirstHomeUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && !TextUtils.isEmpty(config.getDiagnosisFirstHomeURL()))
            return config.getDiagnosisFirstHomeURL();
        else return "";
    }

    /**
     * Mutates params in place and adds exactly one key, "emailID" or "mobileNo", chosen by the
     * login flag read through isEmailLogin.
     */
    public static void putUserContact(HashMap<String, Object> params, AlrelioPref alrelioPref) {
        if (isEmailLogin(alrelioPref)) {
            params.put("emailID", alrelioPref.getEmailID());
        } else {
            params.put("mobileNo", alrelioPref.getMobileNumber());
        }
    }

    /**
     * Optional.orElse turns a null distances list into an empty one, so one isEmpty test covers
     * both null and empty. Either case, like a missing config, yields "km".
     */
    public static String getDistanceUnit() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && !Optional.orElse(config.getDistances(), new ArrayList<Distance>()).get()
                .isEmpty())
            return config.getDistances().get(0).getDisplayName();
        else return "km";
    }

    /**
     * A null code does nothing. With a country list available, a miss still saves a fallback
     * whatever setDefaultIfNotFound says. That flag matters only when the list is missing or
     * empty.
     */
    public static void selectCountryByCode(String code, boolean setDefaultIfNotFound) {
        if (code != null) {
            ArrayList<CountryData> countryList = getCountryList();
            if (countryList == null || countryList.size() == 0) {
                // Only the id 105 and the code "IN" are written here, not a CountryData object, so
                // getCurrentCountry stays null until a list containing that id is loaded.
                if (setDefaultIfNotFound) {
                    ConfigStore.put("currentCountryData", 105);
                    ConfigStore.put("currentCountryCode", "IN");
                }
                return;
            }

            CountryData saved = null;
            // Returns on the first case-insensitive match. Meanwhile it remembers an "IN" entry as
            // the fallback, and if several exist the last one seen before any match is kept.
            for (CountryData country : countryList) {
                if (country.getCountryCode() != null && country.getCountryCode().equalsIgnoreCase(code)) {
                    saveCountry(country);
                    return;
                } else if ("IN".equalsIgnoreCase(country.getCountryCode()))
                    saved = country;
            }
            // Example: for code "de" with the list [US, IN], "IN" is saved; with [US, GB], "US"
            // (the first entry) is saved.
            if (saved == null)
                saved = countryList.get(0);

            saveCountry(saved);

        }
    }

    /**
     * Returns the first distance entry's multiplier, or 1 when there is no config, no list, an
     * empty list or a multiplier of 0. Scaling by the result therefore never zeroes a value; a
     * configured 0 becomes 1.
     */
    public static float getDistanceMultiplier() {
        Config config = (Config) ConfigStore.get("appConfig");
        return (config == null || config.getDistances() == null ||
                config.getDistances().isEmpty() || config.getDistances().get(0).getMultiplier() == 0) ? 1 : config.getDistances().get(0).getMultiplier();
    }

    /**
     * Persists the festive background URL into preferences. It writes "" when there is no festive
     * config or no URL, which overwrites any value saved earlier. alrelioPref must not be null.
     */
    public static void saveFestiveBackground(FestiveConfig festive, AlrelioPref alrelioPref) {
        if (festive != null && !TextUtils.isEmpty(festive.getTrackBackgroundURL()))
            alrelioPref.putString("festiveBackgroundUrl", festive.getTrackBackgroundURL());
        else alrelioPref.putString("festiveBackgroundUrl", "");
    }

    public static String getDocServiceUrl() {
        CountryData country = getCurrentCountry();
        return country != null ? country.getDocServiceUrl() : "";
    }

    /**
     * Starts from a new empty list, so a missing config or map yields an empty list rather than
     * null.
     */
    public static ArrayList<ServiceFeedback> getServiceFeedbackList(int productSubCategoryId) {
        ArrayList<ServiceFeedback> feedbackList = new ArrayList<>();
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            HashMap<Integer, ArrayList<ServiceFeedback>> map = config.getServiceFeedbackList();
            if (map != null) {
                // Falls back to the entry stored under key 0
                if (map.containsKey(productSubCategoryId)) {
                    feedbackList = map.get(productSubCategoryId);
                } else {
                    feedbackList = map.get(0);
                }
            }
        }
        return feedbackList;
    }


    /**
     * Returns the first configured brand-connect email. It falls back to the app's string resource
     * when the config, the brand connect block or its email array is missing or empty, so context
     * must be non-null in those cases.
     */
    public static String getBrandConnectEmail(Context context) {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            BrandConnect brandConnect = config.getBrandConnect();
            if (brandConnect != null && brandConnect.getEmail() != null
                    && brandConnect.getEmail().length > 0) {
                return brandConnect.getEmail()[0];
            } else return context.getString(R.string.alrelio_email);
        } else return context.getString(R.string.alrelio_email);

    }

    /**
     * Returns a new list on each call, filled in the array's order, so callers may modify it
     * without touching the config.
     */
    public static List<String> getBrandConnectEmails() {
        List<String> emails = new ArrayList<>();
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            BrandConnect brandConnect = config.getBrandConnect();
            if (brandConnect != null && brandConnect.getEmail() != null) {
                emails.addAll(Arrays.asList(brandConnect.getEmail()));
            }
        }
        return emails;
    }

    /**
     * Gathers emails only from items whose type equals "email" ignoring case, in item order and
     * with duplicates kept. An absent config gives an empty list through getAboutUsInfo.
     */
    public static List<String> getAboutUsEmails() {
        List<String> emails = new ArrayList<>();
        for (AboutUsInfoItem infoItem : getAboutUsInfo()) {
            if ("email".equalsIgnoreCase(infoItem.getType())
                    && infoItem.getEmail() != null && !infoItem.getEmail().isEmpty()) {
                emails.addAll(infoItem.getEmail());
            }
        }
        return emails;
    }

    /**
     * Tries the string phones array first, then the numeric phone array, then the config's
     * callCenterNumber. "" comes back only when there is no config at all.
     */
    public static String getCallCenterPhone() {

        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            BrandConnect brandConnect = config.getBrandConnect();
            if (brandConnect != null) {
                if (brandConnect.getPhones() != null
                        && brandConnect.getPhones().length > 0) {
                    return brandConnect.getPhones()[0];
                } else if (brandConnect.getPhone() != null
                        && brandConnect.getPhone().length > 0) {
                    // Numeric numbers are converted with Long.toString, so a leading zero or "+"
                    // cannot survive; for example 8001234 becomes "8001234".
                    return Long.toString(brandConnect.getPhone()[0]);
                }
            }
            // Reached when brandConnect is null or both arrays are null or empty, and converts the
            // long call-centre number to text.
            return Long.toString(config.getCallCenterNumber());
        } else return "";
    }

    /**
     * A non-null phones array decides the result outright, even when it is empty. The numeric
     * phone array is read only when phones is null, unlike getCallCenterPhone, which also skips an
     * empty phones array.
     */
    public static List<String> getBrandConnectPhones() {
        List<String> phoneNumbers = new ArrayList<>();
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            BrandConnect brandConnect = config.getBrandConnect();
            if (brandConnect != null) {
                if (brandConnect.getPhones() != null) {
                    phoneNumbers.addAll(Arrays.asList(brandConnect.getPhones()));
                } else if (brandConnect.getPhone() != null) {
                    for (long phone : brandConnect.getPhone()) {
                        phoneNumbers.add(Long.toString(phone));
                    }
                }
            }
        }
        return phoneNumbers;
    }

    /**
     * Collects numbers only from items typed "phone" ignoring case, converting each Long to
     * decimal text in item order.
     */
    public static List<String> getAboutUsPhones() {
        List<String> phoneNumbers = new ArrayList<>();
        for (AboutUsInfoItem infoItem : getAboutUsInfo()) {
            if ("phone".equalsIgnoreCase(infoItem.getType())
                    && infoItem.getPhone() != null && !infoItem.getPhone().isEmpty()) {
                for (Long phone : infoItem.getPhone()) {
                    phoneNumbers.add(Long.toString(phone));
                }
            }
        }
        return phoneNumbers;
    }

    /**
     * Returns the config's own list when present, so changes made through it affect the stored
     * config. Otherwise it returns a fresh empty list.
     */
    public static ArrayList<AboutUsInfoItem> getAboutUsInfo() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getInfo() != null ? config.getInfo() : new ArrayList<AboutUsInfoItem>();
    }

    /**
     * A negative configured value counts as unset and gives 500, while 0 is kept as a real
     * minimum.
     */
    public static double getMinimumInvoiceValue() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getMinimumInvoiceValue() >= 0 ?
                config.getMinimumInvoiceValue() : 500;
    }

    public static String[] getKotakPlanModels() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getKotakPlanModels() != null ?
                config.getKotakPlanModels() : new String[0];
    }

    /**
     * Takes the last allowed length, not the largest: [10, 9] gives 9. A missing country or a null
     * or empty list gives 10.
     */
    public static int getMobileLength() {
        CountryData currentCountryConfigs = getCurrentCountry();
        if (currentCountryConfigs != null && currentCountryConfigs.getAllowedMobileLengths() != null && !currentCountryConfigs.getAllowedMobileLengths().isEmpty()) {
            return currentCountryConfigs.getAllowedMobileLengths().get(currentCountryConfigs.getAllowedMobileLengths().size() - 1);
        } else return 10;
    }

    /**
     * Takes the largest allowed length: [5, 6] gives 6. A missing country or a null or empty list
     * gives 6.
     */
    public static int getPinCodeLength() {
        CountryData currentCountryConfigs = getCurrentCountry();
        if (currentCountryConfigs != null && currentCountryConfigs.getAllowedPinCodeLengths() != null && !currentCountryConfigs.getAllowedPinCodeLengths().isEmpty()) {
            return Collections.max(currentCountryConfigs.getAllowedPinCodeLengths());
        } else return 6;
    }

    /**
     * Reads a raw pattern from the config's android map. A missing key or a non-String value gives
     * "". This is separate from getPinCodeRegex, which builds a pattern from the allowed lengths.
     */
    public static String getPincodeRegex() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getAndroid() != null) {
            HashMap<String, Object> configMap = config.getAndroid();
            if (configMap.containsKey("pincodeRegex") && (configMap.get("pincodeRegex") instanceof String)) {
                return (String) configMap.get("pincodeRegex");
            }
            else return "";
        }else return "";
    }

    /**
     * Same lookup as getPincodeRegex, but for the "pincodeSubstringRegex" key.
     */
    public static String getPincodeSubstringRegex() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getAndroid() != null) {
            HashMap<String, Object> configMap = config.getAndroid();
            if (configMap.containsKey("pincodeSubstringRegex") && (configMap.get("pincodeSubstringRegex") instanceof String)) {
                return (String) configMap.get("pincodeSubstringRegex");
            }
            else return "";
        }else return "";
    }

    public static String getPrivacyPolicy() {

        Config config = (Config) ConfigStore.get("appConfig");
        // Returns the config field as it stands; "" is substituted only when the config itself is
        // absent.
        return config != null ? config.getPrivacy() : "";
    }

    public static String getPrivacyPolicyForWarrantyRegistration() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Both an empty and a missing value fall back to the built-in policy URL.
        return config != null && !TextUtils.isEmpty(config.getPrivacyPolicyForWarrantyRegistration()) ?
                config.getPrivacyPolicyForWarrantyRegistration() : "https://vendor-web.example/brand-privacy-policy/?mobile-tab";
    }

    public static ArrayList<ProductSubCategory> getProductSubCategories() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Returns the config's own list when present, otherwise a new empty one.
        return config != null && config.getProducts() != null ? config.getProducts() : new ArrayList<>();
    }


    public static String getContactUsTitle(Context context) {
        Config config = (Config) ConfigStore.get("appConfig");
        // The configured title is returned whenever a brand connect block exists, even if that
        // title is empty. The string resource is used only when the config or the block is
        // missing.
        return config != null && config.getBrandConnect() != null ? config.getBrandConnect().getTitle() : context.getString(R.string.contact_us);
    }


    public static String getRatingDisclaimerText(int rating) {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            // The disclaimers are keyed by the rating as text, so a rating of 4 looks up "4". A
            // missing entry or empty text gives "".
            HashMap<String, RatingDisclaimer> map = config.getRatingDisclaimers();
            if (map != null && map.containsKey(String.valueOf(rating))) {
                RatingDisclaimer disclaimer = map.get(String.valueOf(rating));
                if (disclaimer != null && !TextUtils.isEmpty(disclaimer.getDisclaimerText()))
                    return disclaimer.getDisclaimerText();
            }
        }
        return "";
    }

    public static boolean hasBrand(int brandId) {
        Config config = (Config) ConfigStore.get("appConfig");
        // brandId is boxed to Integer for contains, so the match is by value. isBrandListed
        // performs the same test.
        return config != null && config.getBrands() != null && config.getBrands().contains(brandId);
    }

    public static ArrayList<HelpSection> getSerialImeiHelpContent() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getSerialImeiHelpContent() != null ?
                config.getSerialImeiHelpContent() : new ArrayList<>();
    }

    public static String getAboutAlrelio() {
        Config config = (Config) ConfigStore.get("appConfig");
        // "" replaces a missing about text so callers can display it directly.
        return config != null && config.getAboutAlrelio() != null ?
                config.getAboutAlrelio() : "";
    }

    public static String getSupportEmailOrDefault() {
        Config config = (Config) ConfigStore.get("appConfig");
        // An empty support email is treated like a missing one and replaced by the built-in
        // address.
        return config != null && !TextUtils.isEmpty(config.getSupportEmail()) ? config.getSupportEmail() : "support@vendor-tech.example";
    }

    // Resolves a link by action type, falling back to a built-in URL when the config has none
    public static String getActionLink(int linkType) {
        Config config = (Config) ConfigStore.get("appConfig");
        // Returns "" when the config or its action-link map is missing. The built-in URLs below
        // are used only when the map exists but lacks the key.
        if (config != null && config.getActionLinks() != null) {
            HashMap<String, Object> map = config.getActionLinks();
            // Shared fallback for link types 18 and 20.
            String defaultString = "https://www.brand-site.example/gb/service/myAccount/products/main.do";
            // Each case casts the stored value to String, so a non-String value under a known key
            // throws ClassCastException. A link type with no case returns "".
            switch (linkType) {
                case 23:
                    return map.get("servicePortal") != null ?
                            (String) map.get("servicePortal") :
                            "https://www.brand-site.example/gb/service/start/";
                case 2:
                    return map.get("repair") != null ?
                            (String) map.get("repair") :
                            "https://www.brand-site.example/de/service/troubleshooter";
                case 25:
                    return map.get("feedbackLink") != null ?
                            (String) map.get("feedbackLink") :
                            "https://www.netigate.se/a/s.aspx?s=SURVEY_ID";
                case 6:
                    return map.get("getInTouch") != null ?
                            (String) map.get("getInTouch") :
                            "https://www.brand-site.example/gb/service/contact";
                case 24:
                    return map.get("troubleshooter") != null ?
                            (String) map.get("troubleshooter") :
                            "https://www.brand-site.example/gb/service/troubleshooter";
                case 8:
                    return map.get("faq") != null ?
                            (String) map.get("faq") :
                            "https://community.brand-site.example/t5/FAQs/tkb-p/DEtkb-fxx?profile.language=en";
                case 11:
                    return map.get("community") != null ?
                            (String) map.get("community") :
                            "https://community.brand-site.example/t5/English/ct-p/UK";
                case 12:
                    return map.get("youtube") != null ?
                            (String) map.get("youtube") :
                            "https://www.youtube.com/channel/CHANNEL_ID";
                case 13:
                    return map.get("shop") != null ?
                            (String) map.get("shop") :
                            "https://www.brand-site.example/gb/";
                case 22:
                    return map.get("milaService") != null ?
                            (String) map.get("milaService") :
                            "https://brand-site.service-partner.example/en-uk";
                case 18:
                    return map.get("myDevices") != null ?
                            (String) map.get("myDevices") :
                            defaultString;
                case 17:
                    return map.get("profile") != null ?
                            (String) map.get("profile") :
                            "https://www.brand-site.example/gb/service/myAccount/start/init.do?displang=en";
                // The fallbacks for types 19 and 21 contain %s placeholders, so they are format
                // templates that need values filled in before they can be opened.
                case 19:
                    return map.get("getExpertHelp") != null ?
                            (String) map.get("getExpertHelp") :
                            "https://www.brand-site.example/de/service/troubleshooter?p_sn=%s&sectionCodes=3";
                case 20:
                    return map.get("registerDefaultDevice") != null ?
                            (String) map.get("registerDefaultDevice") :
                            defaultString;
                case 21:
                    return map.get("repairDefaultDevice") != null ?
                            (String) map.get("repairDefaultDevice") :
                            "https://www.brand-site.example/de/service/troubleshooter?p_sn=%s&sectionCodes=%s";
            }
        }
        return "";
    }

    public static String getTerms() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null ? config.getTerms() : "";
    }

    public static String getS3BaseUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        // The field is returned unchanged when the config exists; "" is used only when it does
        // not.
        return config == null ? "" : config.getS3baseUrl();
    }

    public static String getTermsForWarrantyRegistration() {
        Config config = (Config) ConfigStore.get("appConfig");
        // An empty or missing terms link falls back to the built-in URL.
        return config != null && !TextUtils.isEmpty(config.getTermsForWarrantyRegistration()) ?
                config.getTermsForWarrantyRegistration() : "https://vendor-web.example/termsandconditions/terms-license-eula/?mobile-tab";
    }

    public static String getAuthUrl() {
        CountryData country = getCurrentCountry();
        // Per-country auth URL, or "" when no country resolves.
        return country != null ? country.getAuthUrl() : "";
    }

    /**
     * Reads the live config. saveFestiveBackground, by contrast, persists the value into
     * preferences.
     */
    public static String getFestiveBackgroundUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getFestiveConfig() != null &&
                !TextUtils.isEmpty(config.getFestiveConfig().getTrackBackgroundURL()) ?
                config.getFestiveConfig().getTrackBackgroundURL() : "";
    }

    public static ArrayList<Integer> getBerDocuments() {
        Config config = (Config) ConfigStore.get("appConfig");
        // The config's own list when present, otherwise a new empty one.
        return config != null && config.getBerDocuments() != null ?
                config.getBerDocuments() : new ArrayList<>();
    }

    public static String getFestiveIconUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        // "" when there is no festive config or its icon URL is empty.
        return config != null && config.getFestiveConfig() != null
                && !TextUtils.isEmpty(config.getFestiveConfig().getTrackIconURL()) ?
                config.getFestiveConfig().getTrackIconURL() : "";
    }

    public static String getBrandBucket() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Returns the field as it stands when the config exists.
        return config == null ? "" : config.getBrandBucket();
    }

    public static String getWarrantyDisclaimerDescription() {
        Config config = (Config) ConfigStore.get("appConfig");
        // "" replaces a null description.
        return config != null && config.getWarrantyDisclaimerDescription() != null
                ? config.getWarrantyDisclaimerDescription() : "";
    }

    public static String getBrandName2() {
        Config config = (Config) ConfigStore.get("appConfig");
        // An empty or missing brand name becomes "Us", which getAppName then uses as the app name.
        return config != null && config.getBrandConnect() != null
                && !TextUtils.isEmpty(config.getBrandConnect().getBrandName())
                ? config.getBrandConnect().getBrandName() : "Us";
    }

    public static String getWarrantyDisclaimerHeader() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getWarrantyDisclaimerHeader() != null
                ? config.getWarrantyDisclaimerHeader() : "";
    }

    public static boolean isBrandListed(int brandId) {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getBrands() != null
                && config.getBrands().contains(brandId);
    }

    /**
     * Flattens the brands of every product sub-category into distinct ids, keeping the order in
     * which they are first seen. For example, sub-categories with brands [1, 2], [2, 3] and null
     * give [1, 2, 3]; the null list contributes nothing through the shared empty list.
     */
    public static ArrayList<Integer> getBrandIdsForProducts() {
        ArrayList<Integer> ids = new ArrayList<>();
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getProducts() != null) {
            config.getProducts().stream()
                    .map(AppConfigHelper::getBrandsOfCategory)
                    .flatMap(categoryBrands -> categoryBrands.stream())
                    .map(Brand::getBrandID).distinct()
                    .forEach((brandId) -> {
                        ids.add(brandId);
                    });
        }
        return ids;
    }

    public static boolean isSendCaptcha() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isSendCaptcha();
    }

    public static String getAppName(Context context) {
        // The static flag AppConfig.useBrandName chooses between the configured brand name and the
        // app's own name resource.
        return AppConfig.useBrandName ? getBrandName2() : context.getString(R.string.alrelio);
    }

    public static boolean isGooglePlayServicesAllowed() {
        Config config = (Config) ConfigStore.get("appConfig");
        // The config object only has to be present. The answer itself comes from the separately
        // stored "isGooglePlayServicesAllowed" flag, which is true when unset.
        return config != null && ConfigStore.getOrDefault("isGooglePlayServicesAllowed", true);
    }

    public static String getConsentText() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Text is returned only when the consent's entity type equals "consent" ignoring case and
        // the text is non-empty; every other case gives "".
        if (config != null && config.getConfigLegalParams() != null &&
                config.getConfigLegalParams().getConsent() != null) {
            Consent consent = config.getConfigLegalParams().getConsent();
            if (!TextUtils.isEmpty(consent.getEntityType())
                    && "consent".equalsIgnoreCase(consent.getEntityType())
                    && !TextUtils.isEmpty(consent.getText())) {
                return consent.getText();
            }
        }
        return "";
    }

    /**
     * With no country or no allowed-length list, only 10 passes. A present but empty list accepts
     * nothing, whereas getMobileLength treats an empty list as 10. For example, with [9, 10], 9
     * passes and 11 does not.
     */
    public static boolean isMobileLengthAllowed(int length) {
        CountryData currentCountryConfigs = getCurrentCountry();
        if (currentCountryConfigs != null && currentCountryConfigs.getAllowedMobileLengths() != null) {
            return currentCountryConfigs.getAllowedMobileLengths().contains(length);
        } else return new ArrayList<Integer>() {{
            add(10);
        }}.contains(length);
    }

    public static String getConsentUrl() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Returns the consent URL field unchanged when the config exists.
        return config != null ? config.getConsentURL() : "";
    }

    public static boolean hasMultipleBrandEmails() {
        Config config = (Config) ConfigStore.get("appConfig");
        // True only when more than one brand-connect email is configured; a missing block or array
        // gives false.
        return config != null && config.getBrandConnect() != null
                && config.getBrandConnect().getEmail() != null
                && config.getBrandConnect().getEmail().length > 1;
    }

    public static String getConsumerServiceUrl() {
        CountryData country = getCurrentCountry();
        return country != null ?
                country.getConsumerServiceUrl() :
                "";
    }

    /**
     * Follows the same precedence as getBrandConnectPhones. A non-null phones array decides alone,
     * even with 0 or 1 entries, and the numeric array counts only when phones is null.
     */
    public static boolean hasMultiplePhones() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.getBrandConnect() != null
                && (
                config.getBrandConnect().getPhones() != null ?
                        (config.getBrandConnect().getPhones().length > 1) :
                        (config.getBrandConnect().getPhone() != null
                                && config.getBrandConnect().getPhone().length > 1)
        );
    }

    /**
     * Linear search by id returning the first match's code. A missing list, an empty list or no
     * match gives "".
     */
    public static String getCountryCodeById(int countryID) {
        ArrayList<CountryData> countryList = getCountryList();
        if (countryList == null || countryList.size() == 0) return "";
        for (CountryData country : countryList) {
            if (country.getCountryID() == countryID) return country.getCountryCode();
        }
        return "";
    }

    public static boolean isShowRepairOptions() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowRepairOptions();
    }

    /**
     * Returns the fresh empty list only when the config is absent. With a config present it
     * returns its list as is, possibly null, which is why callers here check for both null and an
     * empty list.
     */
    public static ArrayList<CountryData> getCountryList() {
        ArrayList<CountryData> list = new ArrayList<>();
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null ? config.getCountryDatalist() : list;
    }

    public static boolean isShowCallOtp() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowCallOTP();
    }

    public static boolean isShowFaqs() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowFAQs();
    }

    /**
     * Prefers the object saved by saveCountry. Otherwise it searches the country list for the
     * stored id ("currentCountryData", 0 when unset), which also resolves the id 105 stored
     * without an object once a list holding it loads. It returns null when nothing matches.
     */
    public static CountryData getCurrentCountry() {
        CountryData currentCountry = (CountryData) ConfigStore.get("currentCountry");
        if (currentCountry != null) {
            return currentCountry;
        }
        ArrayList<CountryData> countryList = getCountryList();
        if (countryList == null || countryList.size() == 0) {
            return null;
        }
        CountryData country;
        for (CountryData countryData : countryList) {
            country = countryData;
            if (country != null && country.getCountryID() == ConfigStore.getOrDefault("currentCountryData", 0)) {
                return country;
            }
        }
        return null;
    }

    public static boolean isShowInstallAndDemo() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowInstallAndDemo();
    }

    public static String getFlagImageUrl() {
        CountryData country = getCurrentCountry();
        return country != null && country.getFlagImageURL() != null ?
                country.getFlagImageURL() : "";
    }

    public static boolean isShowMyPlan() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowMyPlan();
    }

    /**
     * A country without a name is treated like no country and gives id 0.
     */
    public static int getCountryId() {
        CountryData country = getCurrentCountry();
        return country != null && country.getCountryName() != null ?
                country.getCountryID() : 0;
    }

    public static boolean isShowNormalRepairOptions() {
        Config config = (Config) ConfigStore.get("appConfig");
        // Unlike the other flags, this one defaults to true while the config is not loaded.
        return config == null || config.isShowNormalRepairOptions();
    }

    public static String getCountryName() {
        CountryData country = getCurrentCountry();
        // "INDIA" is returned when no country resolves or it has no name, in line with the "IN"
        // code fallbacks elsewhere.
        return country != null && country.getCountryName() != null ?
                country.getCountryName() : "INDIA";
    }

    public static boolean isShowRaiseClaim() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowRaiseClaim();
    }

    public static String getPhoneCode() {
        CountryData country = getCurrentCountry();
        // "+91" is returned when no country resolves or it has no phone code.
        return country != null && country.getPhoneCode() != null ?
                country.getPhoneCode() : "+91";
    }

    public static boolean isShowFindServiceCenter() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowFindServiceCenter();
    }

    /**
     * Builds an alternation of exact digit counts anchored only at the end. For example, [5, 6]
     * gives "(?:\d{5}|\d{6})$", which matches the last 5 or 6 digits with find() and the whole
     * input with matches().
     */
    public static String getPinCodeRegex() {
        CountryData country = getCurrentCountry();
        if (country != null && country.getAllowedPinCodeLengths() != null) {
            ArrayList<Integer> lengthList = country.getAllowedPinCodeLengths();
            StringBuilder buffer = new StringBuilder("(?:");
            for (int i = 0, lengthListSize = lengthList.size(); i < lengthListSize; i++) {
                Integer regexLength = lengthList.get(i);
                buffer.append("\\d{").append(regexLength).append("}");
                if (i != lengthListSize - 1)
                    buffer.append("|");
            }
            return buffer.append(")$").toString();
        } else {
            // Without country lengths, the pattern is a single unanchored group of six digits.
            return "(\\d{6})";
        }
    }

    public static boolean isShowServiceEstimator() {
        Config config = (Config) ConfigStore.get("appConfig");
        return config != null && config.isShowServiceEstimator();
    }

    public static String getCurrentCountryCode() {
        // Returns the raw stored code, which is null when no country has been saved and no default
        // code written.
        return (String) ConfigStore.get("currentCountryCode");
    }

    private static ArrayList<Brand> getBrandsOfCategory(ProductSubCategory productSubCategory) {
        // Returns the sub-category's own brand list, or the shared empty list when it has none, so
        // the stream in getBrandIdsForProducts never meets null.
        return Optional.orElse(productSubCategory.getBrand(), brands).get();
    }

    // Maps a classify endpoint to the matching config endpoint
    public static String toConfigUrl(String classifyV9Url) {
        // A switch on a null String throws NullPointerException. Any URL not listed exactly,
        // including one differing only by a trailing slash, maps to the default config endpoint.
        switch (classifyV9Url) {
            case "http://172.21.0.27:8000/classify_v9/":
                return "http://172.21.0.27:8000/get_config/";
            case "https://web-demov3.vendor-tech.example/crackd/classify_v9/":
                return "https://web-demov3.vendor-tech.example/crackd/get_config/";
            case "https://localweb.vendor-tech.example/crackd-api/classify_v9/":
                return "https://localweb.vendor-tech.example/crackd-api/get_config/";
            case "https://crackd.vendor-tech.example/classify_v9/":
                return "https://crackd.vendor-tech.example/get_config/";
            default:
                return "https://crackd-staging.vendor-tech.example/crackd_demo/get_config/";
        }
    }

    /**
     * Selects a country when none is selected yet: the stored code, else "IN" (see
     * selectCountryByCode), so the country getters have one to read once the config is loaded.
     */
    public static void checkCountryConfig() {
        // Acts only while no country resolves, so an existing selection is left alone. If the
        // country list is empty, only id 105 and "IN" are stored, getCurrentCountry stays null,
        // and the next call runs this selection again.
        if (getCurrentCountry() == null) {
            selectCountryByCode(getCountryCodeOrLocale(false), true);
        }
    }

    // The names below are what other screens call; each is the getter above under another name.

    public static String getRegionCode() {
        // Not the same as the private getRegionCode(Context): this one returns the stored code or
        // "IN", while the other reads the device locale.
        return getCountryCodeOrDefault();
    }

    public static void setRegion(String countryCode, boolean setDefaultIfNotFound) {
        // Same fallback rules as selectCountryByCode: a non-empty list selects a country even when
        // setDefaultIfNotFound is false.
        selectCountryByCode(countryCode, setDefaultIfNotFound);
    }

    public static void setDefaultCountry(Context context) {
        // Selects the country from the device locale and falls back as applyRegionFromContext
        // does.
        applyRegionFromContext(context);
    }

    public static CountryData getCountryData() {
        return getCurrentCountry();
    }

    /** The dialling prefix, e.g. "+91". */
    public static String getDialCode() {
        return getPhoneCode();
    }

    /** The dialling prefix, e.g. "+91" (the profile screen's name for it). */
    public static String getCountryCode() {
        return getPhoneCode();
    }

    public static String getConsentTermsUrl() {
        return getConsentUrl();
    }

    public static String getFlagUrl() {
        return getFlagImageUrl();
    }

    public static String getLoginConsentText() {
        return getConsentText();
    }

    public static String getPrivacyPolicyUrl() {
        return getPrivacyPolicy();
    }

    public static String getTermsUrl() {
        return getTerms();
    }

    public static boolean isCaptchaEnabled() {
        return isSendCaptcha();
    }

    public static String getHelpTitle(Context context) {
        return getContactUsTitle(context);
    }

    public static List<String> getSupportPhoneNumbers() {
        return getBrandConnectPhones();
    }

    public static List<String> getSupportEmails() {
        return getBrandConnectEmails();
    }

    /** Whether this install signs in by email rather than by mobile number (stored at login). */
    public static boolean isEmailLogin(AlrelioPref alrelioPref) {
        // Read by putUserContact to decide which contact field a request carries.
        return alrelioPref.getBoolean("isEmailBasedLogin");
    }

    /**
     * The name of a product category's unique id: "IMEI" for categories -1, 0 and 12 (phones),
     * the serial number for every other one.
     */
    public static String getUniqueIdLabel(int type, Context context) {
        // Any other value, including other negative numbers, gets the serial-number label.
        return type == -1 || type == 0 || type == 12
                ? context.getString(R.string.unique_id)
                : context.getString(R.string.unique_id_serial);
    }

    public static boolean isTradeInEnabled() {
        return isShowTradeIn();
    }

    public static String getAboutDescription() {
        return getAboutAlrelio();
    }
}
