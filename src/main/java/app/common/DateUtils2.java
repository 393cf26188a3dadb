package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import storage.ConfigStore;

/**
 * Dates as the server sends and expects them (SERVER_FORMAT, e.g. 2024-03-05T14:30:00.000+0530)
 * and as screens show them. Server-side patterns are read and written in English so digits and
 * month names never depend on the device language; display patterns use the screen's locale. The
 * trailing "utc" flag of some methods writes the result in UTC instead of the device's zone.
 * A text that cannot be read gives null (Date, Calendar) or "" (String).
 */
public final class DateUtils2 {

    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String DISPLAY_TIME_FORMAT = "hh:mm a";
    public static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";

    /** Other spellings of a server timestamp: "Z" for UTC, no millis, a bare date. */
    private static final String[] SERVER_FALLBACKS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", DATE_FORMAT};

    private DateUtils2() {
    }

    // ---- reading

    /**
     * Reads a date written in the given pattern. When that fails and the pattern is a server
     * pattern, the other server spellings are tried.
     */
    public static Date parseDate(String value, String pattern, Context context) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(pattern)) return null;
        Date date = tryParse(value, pattern, localeFor(pattern, context));
        if (date == null && isServerPattern(pattern)) {
            for (String fallback : SERVER_FALLBACKS) {
                date = tryParse(value, fallback, Locale.ENGLISH);
                if (date != null) break;
            }
        }
        if (date == null) Logger.error("DateUtils2: cannot read '" + value + "' as " + pattern);
        return date;
    }

    /** A server timestamp as a Calendar. */
    public static Calendar parseDate(String serverDate, Context context) {
        return parseCalendar(serverDate, context);
    }

    public static Calendar parseCalendar(String serverDate, Context context) {
        Date date = parseDate(serverDate, SERVER_FORMAT, context);
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // ---- writing

    public static String formatCalendar(Calendar calendar, String pattern, Context context) {
        return formatCalendar(calendar, pattern, context, false);
    }

    public static String formatCalendar(Calendar calendar, String pattern, Context context, boolean utc) {
        if (calendar == null) return "";
        return write(calendar.getTime(), pattern, context, utc);
    }

    public static String formatCalendarDate(Calendar calendar, String pattern, Context context) {
        return formatCalendar(calendar, pattern, context, false);
    }

    public static String formatCalendarForServer(Calendar calendar, String pattern, Context context, boolean utc) {
        return formatCalendar(calendar, pattern, context, utc);
    }

    public static String format(Calendar calendar, String pattern, Context context) {
        return formatCalendar(calendar, pattern, context, false);
    }

    /** A server timestamp rewritten in the given pattern. */
    public static String format(String serverDate, String pattern, Context context) {
        return convertDateFormat(serverDate, SERVER_FORMAT, pattern, context, false);
    }

    public static String formatDate(Calendar calendar, String pattern, Context context) {
        return formatCalendar(calendar, pattern, context, false);
    }

    /** A server timestamp rewritten in the given pattern. */
    public static String formatDate(String serverDate, String pattern, Context context) {
        return convertDateFormat(serverDate, SERVER_FORMAT, pattern, context, false);
    }

    public static String formatDate(String value, String fromPattern, String toPattern, Context context) {
        return convertDateFormat(value, fromPattern, toPattern, context, false);
    }

    public static String formatDate(String value, String fromPattern, String toPattern, Context context, boolean utc) {
        return convertDateFormat(value, fromPattern, toPattern, context, utc);
    }

    public static String formatDateString(String serverDate, String pattern, Context context) {
        return formatDate(serverDate, pattern, context);
    }

    public static String formatServerDate(String serverDate, String pattern, Context context) {
        return formatDate(serverDate, pattern, context);
    }

    public static String formatDisplayDate(String serverDate, String pattern, Context context) {
        return formatDate(serverDate, pattern, context);
    }

    public static String reformat(String serverDate, String pattern, Context context) {
        return formatDate(serverDate, pattern, context);
    }

    public static String reformatDate(String serverDate, String pattern, Context context) {
        return formatDate(serverDate, pattern, context);
    }

    public static String convertDateFormat(String value, String fromPattern, String toPattern, Context context) {
        return convertDateFormat(value, fromPattern, toPattern, context, false);
    }

    public static String convertDateFormat(String value, String fromPattern, String toPattern, Context context, boolean utc) {
        Date date = parseDate(value, fromPattern, context);
        return date == null ? "" : write(date, toPattern, context, utc);
    }

    public static String convertDate(String value, String fromPattern, String toPattern, Context context) {
        return convertDateFormat(value, fromPattern, toPattern, context, false);
    }

    public static String convertDate(String value, String fromPattern, String toPattern, Context context, boolean utc) {
        return convertDateFormat(value, fromPattern, toPattern, context, utc);
    }

    /** A time of day ("14:30:00") as the screen shows it ("02:30 PM"). */
    public static String formatTime(String time, Context context) {
        return convertDateFormat(time, TIME_FORMAT, DISPLAY_TIME_FORMAT, context, false);
    }

    public static String formatTime(String time, String fromPattern, String toPattern, Context context, boolean utc) {
        return convertDateFormat(time, fromPattern, toPattern, context, utc);
    }

    public static String formatDisplayTime(String time, Context context) {
        return formatTime(time, context);
    }

    public static String convertTime(String time, String fromPattern, String toPattern, Context context) {
        return convertDateFormat(time, fromPattern, toPattern, context, false);
    }

    /** Milliseconds as a countdown, "mm:ss" (or "h:mm:ss" from an hour up). */
    public static String formatDuration(long millis) {
        long total = Math.max(0, TimeUnit.MILLISECONDS.toSeconds(millis));
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        return hours > 0
                ? String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    // ---- combining

    /**
     * The day of a date ("2024-03-05" or a server timestamp) at a time of day ("14:30:00"), as a
     * server timestamp; "" when either cannot be read.
     */
    public static String combineDateAndTime(String date, String time, Context context, boolean utc) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time) || date.length() < DATE_FORMAT.length()) return "";
        Date day = tryParse(date.substring(0, DATE_FORMAT.length()), DATE_FORMAT, Locale.ENGLISH);
        Date clock = tryParse(time, TIME_FORMAT, Locale.ENGLISH);
        if (day == null || clock == null) return "";
        Calendar dayCal = Calendar.getInstance();
        dayCal.setTime(day);
        Calendar clockCal = Calendar.getInstance();
        clockCal.setTime(clock);
        dayCal.set(Calendar.HOUR_OF_DAY, clockCal.get(Calendar.HOUR_OF_DAY));
        dayCal.set(Calendar.MINUTE, clockCal.get(Calendar.MINUTE));
        dayCal.set(Calendar.SECOND, clockCal.get(Calendar.SECOND));
        dayCal.set(Calendar.MILLISECOND, 0);
        return write(dayCal.getTime(), SERVER_FORMAT, context, utc);
    }

    public static String toScheduledDateTime(String date, String time, Context context, boolean utc) {
        return combineDateAndTime(date, time, context, utc);
    }

    // ---- now

    public static String getCurrentDateTime(Context context) {
        return write(new Date(), SERVER_FORMAT, context, false);
    }

    public static String getCurrentDate(Context context) {
        return write(new Date(), DATE_FORMAT, context, false);
    }

    public static String currentDate(Context context) {
        return getCurrentDateTime(context);
    }

    public static String getCurrentTime(Context context) {
        return write(new Date(), TIME_FORMAT, context, false);
    }

    /** Today as a server timestamp: the purchase date sent for a plan bought now. */
    public static String getPlanPurchaseDate(Context context) {
        return getCurrentDateTime(context);
    }

    public static String getDateOfPurchase(Context context) {
        return getCurrentDateTime(context);
    }

    /** The time sent when no slot applies: now. */
    public static String getDefaultTime(Context context) {
        return getCurrentTime(context);
    }

    public static String getDefaultDateTime(Context context) {
        return getCurrentDateTime(context);
    }

    /** The current country's date display pattern, stored with the country config; "" when none. */
    public static String getDateFormat() {
        Object format = ConfigStore.get("hawk_date_format");
        return format instanceof String ? (String) format : "";
    }

    // ---- helpers

    static boolean isServerPattern(String pattern) {
        return pattern.contains("'T'") || DATE_FORMAT.equals(pattern) || TIME_FORMAT.equals(pattern);
    }

    private static Locale localeFor(String pattern, Context context) {
        if (isServerPattern(pattern) || context == null) return Locale.ENGLISH;
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    private static String write(Date date, String pattern, Context context, boolean utc) {
        if (date == null || TextUtils.isEmpty(pattern)) return "";
        SimpleDateFormat format = new SimpleDateFormat(pattern, localeFor(pattern, context));
        if (utc) format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Date tryParse(String value, String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
