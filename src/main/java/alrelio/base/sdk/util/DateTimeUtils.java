package alrelio.base.sdk.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server takes them.
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** The date in the given pattern, in English digits and month names whatever the app's language. */
    public static String getFormattedDate(Calendar calendar, String pattern, Context context) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /** This device's offset from UTC now, as +hhmm or -hhmm (the Z of a date pattern). */
    public static String getOffset() {
        SimpleDateFormat format = new SimpleDateFormat("Z", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(Calendar.getInstance().getTime());
    }
}
