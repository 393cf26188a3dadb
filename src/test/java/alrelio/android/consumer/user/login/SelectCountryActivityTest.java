/*
 * Loads two countries, opens the country picker, and checks that its list follows the config,
 * narrows to the entries matching the search text, and finishes with the picked country's code as
 * its result. A second test puts a null into the loaded country list and checks that filtering
 * skips it rather than showing or failing on it.
 */
package alrelio.android.consumer.user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.user.Screens;
import app.common.AppConfigHelper;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The country picker lists the config's countries, filters them, and returns the one picked. */
@RunWith(RobolectricTestRunner.class)
public class SelectCountryActivityTest extends Screens {
    @Test
    public void listsFiltersAndReturnsThePickedCountry() {
        loadConfig(new JsonObject(), country("IN", "India", "91"), country("US", "United States", "1"));
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.searchInput)).setText("unit");
        // The count falls from 2 to 1 for the lowercase "unit", so the search matches "United
        // States" regardless of case.
        assertEquals(1, list.getAdapter().getItemCount());
        // laidOut gives row 0 a view holder to click.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // RegionCode carries the CountryCode of the picked entry, not its name or phone code.
        assertEquals("US", shadowOf(activity).getResultIntent().getStringExtra("RegionCode"));
    }

    @Test
    public void aNullEntryInTheLoadedListIsDroppedWhenFiltering() {
        loadConfig(new JsonObject(), country("IN", "India", "91"), country("US", "United States", "1"));
        // The null goes into the list getCountryList returns, after loading and before the screen
        // opens.
        AppConfigHelper.getCountryList().add(null);
        // create() runs only onCreate, without start or resume, which is enough for the search
        // filter to run.
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCountryActivity.class)).create().get();

        ((EditText) activity.findViewById(R.id.searchInput)).setText("unit");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
