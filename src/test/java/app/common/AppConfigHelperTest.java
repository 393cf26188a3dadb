/*
 * Parses a server config with Gson, stores it under "appConfig" in ConfigStore, and reads the
 * country, mobile, pincode and link rules back through AppConfigHelper's static getters. The store
 * is cleared after each test, so a config stored by one test never reaches the next. The tests
 * cover choosing a country by code with India as the fallback, the defaults that apply when no
 * config is stored, and links taken from the config or from built-in pages.
 */
package app.common;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.data.models.Config;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the app reads from the server's app config, as the config arrives (JSON). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AppConfigHelperTest {

    /**
     * Germany lists its mobile lengths as 11 and then 10, and its pin lengths as 5 and 6, so any
     * rule that depends on order or on several lengths shows up.
     */
    private static final String COUNTRIES = "{\"CountryDatalist\":["
            + "{\"CountryID\":105,\"CountryCode\":\"IN\",\"CountryName\":\"India\",\"PhoneCode\":\"+91\","
            + "\"AllowedMobileLengths\":[10],\"AllowedPinCodeLengths\":[6]},"
            + "{\"CountryID\":80,\"CountryCode\":\"DE\",\"CountryName\":\"Germany\",\"PhoneCode\":\"+49\","
            + "\"AllowedMobileLengths\":[11,10],\"AllowedPinCodeLengths\":[5,6]}],"
            + "\"ActionLinks\":{\"repair\":\"https://repair.example/\"},\"Terms\":\"https://terms.example/\"}";

    /**
     * The key must be "appConfig", the key the helper's getters read from.
     */
    private static void storeConfig(String json) {
        ConfigStore.put("appConfig", new Gson().fromJson(json, Config.class));
    }

    @After
    public void clearStore() {
        ConfigStore.clear();
    }

    @Test
    public void aCountryIsChosenByCodeElseIndiaAndItsRulesFollow() {
        storeConfig(COUNTRIES);
        // The lowercase "de" still selects DE, so the code is matched without regard to case.
        AppConfigHelper.selectCountryByCode("de", false);
        assertEquals("DE", AppConfigHelper.getCountryCodeOrDefault());
        assertEquals(80, AppConfigHelper.getCountryId());
        assertEquals("+49", AppConfigHelper.getDialCode());
        // the last allowed length, not the largest
        assertEquals(10, AppConfigHelper.getMobileLength());
        assertTrue(AppConfigHelper.isMobileLengthAllowed(11));
        assertFalse(AppConfigHelper.isMobileLengthAllowed(9));
        // Each allowed pin length becomes one alternative, and the whole pattern is anchored at
        // the end: lengths 5 and 6 give (?:\d{5}|\d{6})$, which accepts "10115".
        assertEquals("(?:\\d{5}|\\d{6})$", AppConfigHelper.getPinCodeRegex());
        assertTrue(Regex.matches(AppConfigHelper.getPinCodeRegex(), "10115"));

        // FR is not in the list, so the selection falls back to India.
        AppConfigHelper.selectCountryByCode("FR", false);
        assertEquals("IN", AppConfigHelper.getCountryCodeOrDefault());
        assertEquals("India", AppConfigHelper.getCountryName());
    }

    @Test
    public void withoutAConfigTheDefaultsHold() {
        assertNull(ConfigStore.get("appConfig"));
        // Even with DE requested, the absence of a config leaves India's defaults in place: 10
        // digits, a six-digit pin pattern and empty terms.
        AppConfigHelper.selectCountryByCode("DE", true);
        assertEquals("IN", AppConfigHelper.getCountryCodeOrDefault());
        assertEquals(10, AppConfigHelper.getMobileLength());
        assertEquals("(\\d{6})", AppConfigHelper.getPinCodeRegex());
        assertEquals("", AppConfigHelper.getTerms());
        assertTrue(AppConfigHelper.isShowNormalRepairOptions());
        assertFalse(AppConfigHelper.isShowRepairOptions());
    }

    @Test
    public void anActionLinkComesFromTheConfigElseItsBuiltInPage() {
        storeConfig(COUNTRIES);
        // Link 2 comes from the config's "repair" entry; link 6 has no entry there, so its
        // built-in page is returned.
        assertEquals("https://repair.example/", AppConfigHelper.getActionLink(2));
        assertEquals("https://www.brand-site.example/gb/service/contact", AppConfigHelper.getActionLink(6));
        assertEquals("https://terms.example/", AppConfigHelper.getTermsUrl());
    }

    /** java.util.regex, as the pincode field applies the pattern. */
    private static final class Regex {
        /**
         * find() searches for the pattern anywhere in the text instead of requiring the whole text
         * to match; the pattern's own $ anchors it at the end.
         */
        static boolean matches(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).matcher(text).find();
        }
    }
}
