/*
 * Loads a config with one country and signs in a consumer, then opens the profile tab of Home. It
 * checks that the container holds a ProfileFragment, that the title reads the profile label and
 * that the tab strip lists its five tabs in order.
 */
package profile;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile tab of home shows the profile hub's tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends Screens {
    @Test
    public void theHubShowsItsTabs() {
        // An empty config plus one country is enough for Home and the profile tab to open.
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        signIn(consumer);
        HomeActivity home = openProfileTab();
        // The instanceof check shows the profile tab is what was placed in the container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof ProfileFragment);

        assertEquals(home.getString(R.string.nav_profile), ((android.widget.TextView) home.findViewById(R.id.titleText)).getText().toString());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        String[] expected = {home.getString(R.string.general_tab), home.getString(R.string.places_tab),
                home.getString(R.string.documents_tab), home.getString(R.string.settings_tab),
                home.getString(R.string.about_alrelio_tab)};
        // The count is checked first, so a missing or extra tab fails here rather than with a null
        // from getTabAt.
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.getTabAt(i).getText().toString());
        }
    }
}
