/*
 * Registers SharedDataProvider under its shared-data authority, inserts an Imei value on the imei
 * path through the application's ContentResolver, and reads it back with a query on the same path.
 * Inserting on a path the provider doesn't match has to throw IllegalArgumentException.
 */
package alrelio.android.consumer.data.provider;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Other apps read the registered identifiers through the provider; what one insert stores, a query returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedDataProviderTest {
    /**
     * This string must match both the setupContentProvider call and every URI, or the resolver
     * finds no provider.
     */
    private static final String AUTHORITY = "oneplus.consumer.android.provider.sharedData";

    @Test
    public void anImeiInsertedThroughTheProviderIsReadBack() {
        // Creates the provider and registers it, so the resolver routes this authority's URIs to
        // it.
        Robolectric.setupContentProvider(SharedDataProvider.class, AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("Imei", "490154203237518");

        resolver.insert(Uri.parse("content://" + AUTHORITY + "/imei"), values);

        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor rows = resolver.query(Uri.parse("content://" + AUTHORITY + "/imei"), null, null, null, null)) {
            // moveToFirst returns false on an empty cursor, so this also checks that the insert
            // stored a row.
            assertTrue(rows.moveToFirst());
            assertEquals("490154203237518", rows.getString(rows.getColumnIndexOrThrow("Imei")));
        }
        // The same values are reused, so only the unknown path causes the exception.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(Uri.parse("content://" + AUTHORITY + "/unknown"), values));
    }
}
