/*
 * Parses server timestamps written in three spellings through DateUtils2.SERVER_FORMAT and checks
 * that they give the same instant. It also checks that input that cannot be read gives null or an
 * empty string instead of an exception. Further tests rewrite dates and times between patterns,
 * join a day with a time into a server timestamp, and format countdown durations.
 */
package app.common;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Server timestamps come in several spellings; the screens rewrite them in their own patterns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtils2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serverTimestampsReadTheSameWithOffsetZuluOrNoMillis() {
        Date offset = DateUtils2.parseDate("2024-03-05T14:30:00.000+0000", DateUtils2.SERVER_FORMAT, context);
        Date zulu = DateUtils2.parseDate("2024-03-05T14:30:00.000Z", DateUtils2.SERVER_FORMAT, context);
        Date noMillis = DateUtils2.parseDate("2024-03-05T14:30:00Z", DateUtils2.SERVER_FORMAT, context);
        assertNotNull(offset);
        assertEquals(offset, zulu);
        assertEquals(offset, noMillis);
        // A date in another spelling gives null, and formatDate gives an empty string for text it
        // cannot parse.
        assertNull(DateUtils2.parseDate("05/03/2024", DateUtils2.SERVER_FORMAT, context));
        assertEquals("", DateUtils2.formatDate("not a date", "dd MMM yyyy", context));
    }

    @Test
    public void rewritesBetweenPatternsAndJoinsADayWithATime() {
        assertEquals("03/05/2024", DateUtils2.convertDateFormat("2024-03-05", "yyyy-MM-dd", "MM/dd/yyyy", context));
        // The 24-hour time 14:30:00 is written in 12-hour form with an AM/PM marker.
        assertEquals("02:30 PM", DateUtils2.formatTime("14:30:00", context));
        // The joined result is itself in server format, so it parses back with the same pattern.
        String joined = DateUtils2.combineDateAndTime("2024-03-05T00:00:00.000+0000", "09:15:00", context, true);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(DateUtils2.parseDate(joined, DateUtils2.SERVER_FORMAT, context));
        // the day is read as a calendar day in the device zone, then written in UTC
        Calendar local = Calendar.getInstance();
        local.setTime(utc.getTime());
        assertEquals(5, local.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, local.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, local.get(Calendar.MINUTE));
        // A time that cannot be parsed makes the whole join return an empty string.
        assertEquals("", DateUtils2.combineDateAndTime("2024-03-05", "9 o'clock", context, false));
    }

    @Test
    public void countdownsShowMinutesAndSecondsThenHours() {
        // Negative durations are clamped to 00:00. 65000 ms is 1 min 5 s, shown as "01:05".
        // 3601000 ms is 1 h 0 min 1 s, where the hours appear unpadded: "1:00:01".
        assertEquals("00:00", DateUtils2.formatDuration(-5));
        assertEquals("01:05", DateUtils2.formatDuration(65_000));
        assertEquals("1:00:01", DateUtils2.formatDuration(3_601_000));
    }
}
