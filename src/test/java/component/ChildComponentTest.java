/*
 * Uses ChildComponent as a store of device identifiers: an IMEI row is inserted, then a serial
 * row. The serial query must return the serial on a row that still carries the IMEI. This shows
 * the second insert keeps the earlier value in place.
 */
package component;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local store keeps the device's identifiers in the Room database; a new one keeps the others beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildComponentTest {

    @Test
    public void aSerialStoredAfterAnImeiKeepsTheImei() {
        // A real SchedulerProvider is passed, so the store runs as the app would build it.
        ChildComponent store = new ChildComponent(RuntimeEnvironment.getApplication(), new SchedulerProvider());
        ContentValues imei = new ContentValues();
        imei.put("Imei", "356938035643809");
        store.insertImei(imei);
        ContentValues serial = new ContentValues();
        serial.put("SerialNo", "R58M12ABCDE");
        store.insertSerial(serial);

        // The rows are scanned rather than taking the first one, so that other rows in the table
        // do not break the check.
        boolean found = false;
        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor rows = store.querySerial()) {
            while (rows.moveToNext()) {
                String storedSerial = rows.getString(rows.getColumnIndexOrThrow("SerialNo"));
                if ("R58M12ABCDE".equals(storedSerial)) {
                    assertEquals("356938035643809", rows.getString(rows.getColumnIndexOrThrow("Imei")));
                    found = true;
                }
            }
        }
        assertTrue(found);
    }
}
