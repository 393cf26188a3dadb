/*
 * Opens MyDevicesActivity in plan mode with one enrolled and one eligible device stored on the
 * backend. It checks the first list and the footer contrast, then opens the eligible list through
 * the title's sheet. Picking the eligible device must send the add request with the plan's group
 * id and open the response screen. The back icon must return from the eligible list to the
 * enrolled one.
 */
package io;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import app.binding.MyDevicesBinding2;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The devices of an enrollment plan, opened as the plan's details open them; an eligible device is added. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentPlanDevicesTest extends Screens {
    /**
     * Kept so the test can compare the id the backend gave the TV with the one sent in the add
     * request.
     */
    private JsonObject tv;

    /** Opens the plan's devices as its details do, with one enrolled and one eligible device stored. */
    private Activity openPlansDevices() {
        // The fridge (sub-category 16) is enrolled in plan 9, and plan 9 is eligible only for
        // sub-category 15. So the TV is eligible and the fridge is only listed as enrolled.
        JsonObject fridge = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Kitchen fridge", "ProductSubCategoryID", 16));
        tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Hall TV", "ProductSubCategoryID", 15));
        backend.add("EnrolledDevice", "EnrolledDeviceID", record("QuanoLioID", fridge.get("QuanoLioID").getAsInt(), "PlanID", 9));
        backend.add("PlanEligibility", "PlanEligibilityID", record("PlanID", 9, "ProductSubCategoryID", 15));
        // Built through the backend's Gson, so field names map as they would from the server's
        // answer; GroupSoldPlanID 3 is what the add request must carry.
        EnrollmentPlanDetail plan = backend.gson().fromJson(record("PlanID", 9, "PlanName", "Home Care",
                "GroupSoldPlanID", 3), EnrollmentPlanDetail.class);

        Activity activity = Robolectric.buildActivity(MyDevicesActivity.class, MyDevicesActivity.newIntentWithPlanDetail(
                RuntimeEnvironment.getApplication(), "", 28, "fetch_added_device", "Home Care", plan)).setup().get();
        // Waiting for the enrolled fridge shows the first list has loaded before the test acts.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Kitchen fridge"));
        return activity;
    }

    private static void openEligibleDevices(Activity activity) {
        // The title opens a sheet whose add-from-my-device entry switches the list to the eligible
        // devices.
        binding(activity, MyDevicesBinding2.class).titleText.performClick();
        waitFor(() -> dialogShows(activity.getString(R.string.add_from_my_device)));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.add_from_my_device));
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Hall TV"));
    }

    @Test
    public void thePlansDevicesAreListedAndAnEligibleOneIsAdded() throws Exception {
        Activity activity = openPlansDevices();
        View screen = activity.getWindow().getDecorView();
        assertTrue(shows(screen, "Kitchen fridge"));
        assertFalse(shows(screen, "Hall TV"));
        MyDevicesBinding2 list = binding(activity, MyDevicesBinding2.class);
        // 4.5 is the WCAG minimum contrast for normal text, checked between the footer text and
        // its background colour.
        assertTrue(ColorUtils.calculateContrast(list.footerText.getCurrentTextColor(), ((ColorDrawable) list.footerLayout.getBackground()).getColor()) >= 4.5);

        openEligibleDevices(activity);
        click(screen, "Hall TV");
        // The activity started after the pick is read before the request is inspected.
        String opened = next(activity).getComponent().getClassName();

        JsonObject added = backend.received("QuanoLio/addDeviceToSubscription").get(0).body;
        assertEquals(tv.get("QuanoLioID").getAsInt(), added.get("QuanoLioID").getAsInt());
        assertEquals(3, added.get("GroupSoldPlanID").getAsInt());
        assertEquals(RaiseRequestResponseActivity.class.getName(), opened);
    }

    @Test
    public void theBackIconOfTheEligibleDevicesGoesBackToThePlansDevices() throws Exception {
        Activity activity = openPlansDevices();
        openEligibleDevices(activity);
        // The left icon must leave the eligible list and show the plan's devices again, not close
        // the activity.
        binding(activity, MyDevicesBinding2.class).leftIcon.performClick();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Kitchen fridge"));

        assertTrue(shows(screen, "Kitchen fridge"));
        assertFalse(shows(screen, "Hall TV"));
    }
}
