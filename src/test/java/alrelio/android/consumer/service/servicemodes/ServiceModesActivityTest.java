/*
 * Exercises the service-modes screen and the centres screen it leads to, against a faked backend
 * seeded with one ServiceModesResponse per test. open builds the modes screen for one device at
 * one address and waits until the modes list has an adapter. carryIn seeds a carry-in mode with
 * one centre, clicks it, and returns the intent the screen started. centres builds the centres
 * screen from that intent and lays it out. The tests then follow it on to scheduling or switch to
 * the map tab, using tab to find the fragment they need however deeply it is nested.
 */
package alrelio.android.consumer.service.servicemodes;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.data.models.ConsumerAddress;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service modes the server offers at the address, as the area search opens the screen; carry-in leads to its centres. */
@RunWith(RobolectricTestRunner.class)
public class ServiceModesActivityTest extends Screens {
    /** Picks carry-in on the modes screen; returns the centres screen it opens. */
    private Intent carryIn() throws Exception {
        JsonObject answer = new JsonObject();
        JsonArray modes = new JsonArray();
        // The row text "Carry in" is what click later matches to pick this mode.
        modes.add(record("ServiceTypeID", 2, "Type", "Carry in", "Category", "Carry in", "Description", "Take it to a centre", "IsAvailable", true));
        answer.add("modes", modes);
        JsonArray centres = new JsonArray();
        // PartnerServiceLocationID 11 is the value the scheduling test expects on the request, and
        // the name is what the intent and the list are checked for.
        centres.add(record("PartnerServiceLocationID", 11, "ServiceLocationName", "Acme Care Centre", "Address", "2 High St", "Lat", 12.9, "Lng", 77.6));
        answer.add("serviceLocations", centres);
        // Modes and centres go into one answer object, stored as a single record.
        backend.add("ServiceModesResponse", "ServiceModesResponseID", answer);

        ServiceModesActivity activity = open();
        RecyclerView list = bound(activity, "serviceModesList");
        laidOut(list);
        click(list, "Carry in");
        // The intent the click started is what both callers inspect or build the centres screen
        // from.
        return next(activity);
    }

    @Test
    public void carryInOpensTheServiceCentresTheServerNamed() throws Exception {
        Intent centresScreen = carryIn();
        assertEquals(ServiceLocationsActivity.class.getName(), centresScreen.getComponent().getClassName());
        // The centres travel as a parcelable list under "ServiceCenters", and its first entry
        // should be the one seeded above.
        assertEquals("Acme Care Centre", ((ServiceCenter) centresScreen.getParcelableArrayListExtra("ServiceCenters").get(0)).getServiceLocationName());
    }

    /** Self-courier picked where the server names no self-courier location: the screen stays, nothing starts. */
    @Test
    public void selfCourierWithNoLocationsStartsNothing() throws Exception {
        JsonObject answer = new JsonObject();
        JsonArray modes = new JsonArray();
        modes.add(record("ServiceTypeID", 25, "Type", "Self courier", "Category", "Self courier", "Description", "Send it yourself", "IsAvailable", true));
        answer.add("modes", modes);
        // An empty array, not a missing key, so the screen sees self-courier offered with zero
        // locations.
        answer.add("selfCourierServiceLocations", new JsonArray());
        backend.add("ServiceModesResponse", "ServiceModesResponseID", answer);
        ServiceModesActivity activity = open();
        RecyclerView list = bound(activity, "serviceModesList");
        click(laidOut(list), "Self courier");
        // A null next-started activity means the click launched nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the modes screen for one device at one address, once the server's modes are listed. */
    private ServiceModesActivity open() throws Exception {
        QuanoLio device = as(record("QuanoLioID", 3, "ProductName", "Acme One", "BrandID", 3, "ProductSubCategoryID", 2), QuanoLio.class);
        ConsumerAddress address = as(record("ConsumerFavouriteLocationID", 5, "Address", "1 Main St", "Zipcode", "560001", "Lat", 12.9, "Lng", 77.6), ConsumerAddress.class);
        ArrayList<ConsumerAddress> addresses = new ArrayList<>();
        // The address is passed both on its own and as the only entry of the address list.
        addresses.add(address);
        ServiceModesActivity activity = Robolectric.buildActivity(ServiceModesActivity.class, ServiceModesActivity.createIntent(
                RuntimeEnvironment.getApplication(), device, address, addresses, "repair", true, null, null, null)).setup().get();
        waitFor(() -> ((RecyclerView) bound(activity, "serviceModesList")).getAdapter() != null);
        return activity;
    }

    /**
     * Depth-first search: each fragment is tested against type before its own child manager is
     * searched, and the first match is returned, so a fragment nested inside another is found as
     * well; null when nothing at any depth matches.
     */
    private static androidx.fragment.app.Fragment tab(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            androidx.fragment.app.Fragment inner = tab(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The centres screen lists them; the one picked goes on the request to scheduling. */
    private ServiceLocationsActivity centres() throws Exception {
        // Built from the intent carryIn returns, so the screen receives the seeded centre.
        ServiceLocationsActivity centres = Robolectric.buildActivity(ServiceLocationsActivity.class, carryIn()).setup().get();
        // Idling before and after layout lets pending work finish on both sides of it, so the
        // lists are filled when the tests read them.
        idle();
        laidOut(centres.getWindow().getDecorView());
        idle();
        return centres;
    }

    @Test
    public void thePickedCentreGoesOnTheRequestToScheduling() throws Exception {
        ServiceLocationsActivity centres = centres();
        RecyclerView list = bound(tab(centres.getSupportFragmentManager(), app.ui.servicecenter.ServiceCenterListFragment.class), "recyclerView21");
        assertTrue(texts(laidOut(list)).contains("Acme Care Centre"));
        // Clicking the first row's details view picks Acme Care Centre, the only centre seeded.
        bound(list.findViewHolderForAdapterPosition(0), "details").performClick();
        Intent schedule = next(centres);
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        // 11 is the seeded PartnerServiceLocationID, which shows that the picked centre travels on
        // the request.
        assertEquals(11, ((ConsumerServiceRequest) schedule.getParcelableExtra("ConsumerServiceRequest")).getPartnerServiceLocationID());
    }

    /** The Map tab shows the centres' map (its binding is the MapScreenBinding the fragment declares). */
    @Test
    public void theMapTabShowsTheCentresMap() throws Exception {
        ServiceLocationsActivity centres = centres();
        com.google.android.material.tabs.TabLayout tabs = bound(tab(centres.getSupportFragmentManager(), app.ui.servicecenter.ServiceCenterFragment.class), "tabLayout1");
        // Tab index 1 must carry the map label before it is clicked.
        assertEquals(centres.getString(R.string.map), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        laidOut(centres.getWindow().getDecorView());
        idle();
        androidx.fragment.app.Fragment map = tab(centres.getSupportFragmentManager(), app.ui.servicecenter.ServiceCentersMapFragment.class);
        assertEquals(android.view.View.VISIBLE, bound(map, "mapContainer").getVisibility());
        // The map must fill at least half the window, e.g. 600 px or more of a 1200 px window, so
        // a collapsed container fails.
        assertTrue(bound(map, "mapContainer").getHeight() >= centres.getWindow().getDecorView().getHeight() / 2);
    }
}
