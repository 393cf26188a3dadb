package alrelio.android.consumer.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import alrelio.android.consumer.home.HomeActivity;
import app.common.AppUtils2;

/**
 * The older generation's helpers (payment amount, diagnosis checks, fonts, the way home), as its
 * screens call them.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The app's font of that style (AppUtils2.getTypeface). */
    public static Typeface getTypeface(Context context, int fontStyle) {
        return AppUtils2.getTypeface(context, fontStyle);
    }

    /** Whether Play services (the fused location API) can be used on this device. */
    public static boolean isLocationApiAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isMultiTouchSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    /** The ISO code the payment is in: the code given (the ID only names it on the server). */
    public static String getCurrency(int currencyId, String currencyCode) {
        return currencyCode == null ? "" : currencyCode.trim().toUpperCase(Locale.ENGLISH);
    }

    /** A locale that writes amounts in that currency, preferring the device's language; else the device's. */
    public static Locale getLocale(Context context, String currencyCode) {
        Locale device = context.getResources().getConfiguration().getLocales().get(0);
        Locale match = null;
        for (Locale locale : Locale.getAvailableLocales()) {
            if (TextUtils.isEmpty(locale.getCountry())) continue;
            Currency currency;
            try {
                currency = Currency.getInstance(locale);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (currency != null && currency.getCurrencyCode().equals(currencyCode)) {
                if (locale.getLanguage().equals(device.getLanguage())) return locale;
                if (match == null) match = locale;
            }
        }
        return match != null ? match : device;
    }

    /** The amount written in that locale's way, in the given currency (the country ID is the server's). */
    public static String formatAmount(Context context, int countryId, String currencyCode, Locale locale, double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException | NullPointerException unknown) {
            // an unknown code keeps the locale's own currency
        }
        return format.format(amount);
    }

    /** Back to home, on top of nothing: the flows that end on a confirmation (a reservation) leave this way. */
    public static void goBack(Context context) {
        context.startActivity(HomeActivity.newIntent(context));
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
