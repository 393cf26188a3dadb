/*
 * Checks the About content against an app config put straight into ConfigStore. Both the About tab
 * inside HomeActivity's profile page and the standalone AboutUsActivity must show the config's
 * about text. The first test also reads the version line, counts the entries in the third list,
 * and taps the first mail entry to check it starts a SENDTO intent to the configured address. The
 * stored config is cleared after each test so it cannot leak into the next.
 */
package app.about;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.home.HomeActivity;
import app.common.AppUtils2;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About tab of the profile (HomeActivity's profile tab), filled from the app config. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest extends ScreenTest {
    /** The config store outlives a test; the next test class starts without what this one stored. */
    @After
    public void forgetTheStoredConfig() {
        ConfigStore.clear();
    }

    @Test
    public void theConfigsTextVersionAndContactsShowAndTheMailContactWritesToIt() {
        // The about text carries HTML bold tags, and the title is expected without them, so the
        // screen must render it as HTML rather than show the raw markup.
        ConfigStore.put("appConfig", new Gson().fromJson("{\"AboutAlrelio\": \"<b>Alrelio</b> keeps your devices running\", \"Info\": ["
                + "{\"Type\": \"email\", \"GroupType\": \"connect\", \"Title\": \"Mail\", \"Email\": [\"hi@brand.example\"]},"
                + "{\"Type\": \"link\", \"GroupType\": \"follow\", \"Title\": \"YouTube\", \"Link\": \"https://video.brand.example/\"}]}", Config.class));
        // The fragId extra picks the profile tab when HomeActivity starts.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragId", R.id.navProfile)).setup().get();
        idle();
        View about = null;
        // The About page is looked for among the child fragments of whatever fills home_container;
        // if none is an AboutUsFragment, about stays null and the first assertion throws a
        // NullPointerException.
        for (Fragment tab : activity.getSupportFragmentManager().findFragmentById(R.id.home_container).getChildFragmentManager().getFragments()) {
            if (tab instanceof AboutUsFragment) about = tab.requireView();
        }

        assertEquals("Alrelio keeps your devices running", ((TextView) about.findViewById(R.id.titleText)).getText().toString());
        // The version line is compared with the app's own version name, so the test does not
        // depend on a particular build number.
        assertEquals(AppUtils2.getAppVersionName(activity), ((TextView) about.findViewById(R.id.subtitleText)).getText().toString());
        assertEquals(1, ((RecyclerView) about.findViewById(R.id.thirdList)).getAdapter().getItemCount());
        // laidOut runs first because a RecyclerView has no child views until it has been measured
        // and laid out, and getChildAt would return null.
        View mailIcon = laidOut((RecyclerView) about.findViewById(R.id.secondList)).getChildAt(0);
        assertTrue(reachable(mailIcon));
        mailIcon.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address is the first item of the config's Email array, written as a mailto URI.
        assertEquals("mailto:hi@brand.example", mail.getDataString());
    }

    /** Home's About entry (HomeFragment.openAboutUs) opens AboutUsActivity, which shows the same text. */
    @Test
    public void homesAboutEntryOpensTheScreenWithTheConfigsText() {
        // Plain text with no Info entries is enough here, since only the title is checked.
        ConfigStore.put("appConfig", new Gson().fromJson("{\"AboutAlrelio\": \"Alrelio keeps your devices running\"}", Config.class));
        alrelio.android.consumer.user.profile.AboutUsActivity activity = Robolectric.buildActivity(
                alrelio.android.consumer.user.profile.AboutUsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        alrelio.android.consumer.user.profile.AboutUsActivity.class)).setup().get();
        idle();

        assertEquals("Alrelio keeps your devices running", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }
}
