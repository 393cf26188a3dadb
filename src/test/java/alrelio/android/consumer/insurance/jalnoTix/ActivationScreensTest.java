/*
 * Robolectric tests for a bundled plan's activation screens: intro, purchase date, IBAN, code
 * entry on the scan screen and in per-plan rows, review, and confirmation. Each screen is opened
 * through its own static intent factory with plan groups from groups() and the device from
 * device(). Most tests then press a control and assert the next intent's target and extras. Server
 * checks run against the fake backend, with plans and activation codes seeded through
 * standin.PlanEndpoints, so a code or date is accepted or refused according to what the test
 * seeded. A few tests set a default device on AlrelioApp, which is static and is cleared in
 * tearDown.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.Screens;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The activation screens of a bundled plan, opened through their own intent factories. */
@RunWith(RobolectricTestRunner.class)
public class ActivationScreensTest extends Screens {
    @After
    public void tearDown() {
        // Without this reset, a default device set by one test would still be present when the
        // next test opens home or the code screen.
        AlrelioApp.setDefaultDeviceProduct(null);
    }

    /**
     * Builds one activatable group, Group 1, holding one plan with PlanID 7 named Screen Care. The
     * argument is spliced inside PlanConfig's braces, so "" gives an empty object and callers pass
     * bare "key":value pairs. The result is a mutable list, so tests can set IDs and codes on its
     * plan.
     */
    static ArrayList<PlanGroup> groups(String planConfig) {
        return new ArrayList<>(Arrays.asList(json("{\"Group\":1,\"GroupPlanType\":\"Protect\",\"IsActivationAllowed\":true,"
                + "\"PlanObject\":[{\"PlanID\":7,\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\",\"Group\":1,"
                + "\"PlanType\":\"Protect\",\"CountryID\":105,\"PlanConfig\":{" + planConfig + "}}]}", PlanGroup.class)));
    }

    /**
     * A device with QuanoLioID 11 and a set IMEI. Later assertions look for that 11 in intents and
     * request bodies, and for the IMEI in the review's text.
     */
    static QuanoLio device() {
        return json("{\"QuanoLioID\":11,\"ProductSubCategoryID\":12,\"ProductID\":13,\"ProductUniqueID\":\"356938035643809\","
                + "\"BrandName\":\"Acme\",\"ProductPurchaseCost\":500}", QuanoLio.class);
    }

    @Test
    public void theIntroShowsThePlansStepsAndGoesOnToThePurchaseDate() throws Exception {
        // The intro's title and its two step titles come from PlanConfig's ActivationInfo.
        ArrayList<PlanGroup> groups = groups("\"ActivationInfo\":{\"Title\":\"Three steps to cover\",\"ActivationSteps\":["
                + "{\"StepTitle\":\"Enter the purchase date\"},{\"StepTitle\":\"Enter your code\"}]}");
        ActivationIntroActivity activity = open(ActivationIntroActivity.class, ActivationIntroActivity.createIntent(app(), groups, 1));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("Three steps to cover\n") && shown.contains("Enter the purchase date\n")
                && shown.contains("Enter your code\n"));

        bound(activity, "actionButton").performClick();
        Intent next = next(activity);
        assertEquals(DevicePurchaseDateActivity.class.getName(), next.getComponent().getClassName());
        // The 1 given to the factory must come back as the screenTag extra of the purchase date
        // screen.
        assertEquals(1, next.getIntExtra("screenTag", 0));
        // The groups travel through a parcel, so the check compares PlanIDs, not object identity.
        assertEquals(groups.get(0).getPlanObject().get(0).getPlanID(),
                ((PlanGroup) next.getParcelableArrayListExtra("planGroups").get(0)).getPlanObject().get(0).getPlanID());
    }

    @Test
    public void theReviewShowsThePlanAndTheDeviceThenGoesOnToTheCodes() throws Exception {
        JalnoTixReviewActivity activity = open(JalnoTixReviewActivity.class,
                JalnoTixReviewActivity.createIntent(app(), groups("").get(0), device(), 11));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("Plan\nScreen Care\n") && shown.contains("IMEI or serial number\n356938035643809\n") && shown.contains("Brand\nAcme\n"));

        // On the review screen, retryButton is the control that goes on. It forwards the device,
        // whose ID is checked below.
        bound(activity, "retryButton").performClick();
        Intent next = next(activity);
        assertEquals(JalnoTixActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, ((QuanoLio) next.getParcelableExtra("QuanoLio")).getQuanoLioID());
    }

    @Test
    public void anIbanIsCheckedForItsFormBeforeTheActivationGoesOn() throws Exception {
        IBanNumberActivity activity = open(IBanNumberActivity.class, IBanNumberActivity.createIntent(app(), device(),
                groups(""), "2026-11-01", 500, 11, "Activate a Plan", null, null));
        TextView iban = bound(activity, "etIBanNumber");
        // A four-character IBAN fails the format check. goToJalnoTix is called with the button
        // view directly, and the toast is expected with no screen change.
        iban.setText("DE12");
        activity.goToJalnoTix(bound(activity, "btnNext"));
        assertEquals("Please enter a valid IBAN", toastText());

        // The accepted IBAN still contains spaces, and it is forwarded unchanged as the IBAN
        // extra.
        iban.setText("DE89 3704 0044 0532 0130 00");
        bound(activity, "btnNext").performClick();
        Intent next = next(activity);
        assertEquals(JalnoTixActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DE89 3704 0044 0532 0130 00", next.getStringExtra("IBAN"));
    }

    @Test
    public void anActivatedPlanIsConfirmedByItsNameAndDoneLeadsHome() throws Exception {
        ArrayList<PlanGroup> groups = groups("");
        PlanActivatedActivity activity = open(PlanActivatedActivity.class, PlanActivatedActivity.createPlanActivatedIntent(app(),
                groups, new ArrayList<>(groups.get(0).getPlanObject()), device(), 1, false, false, null, 0, null, false));
        String shown = texts(activity);
        assertTrue(shown, shown.contains("Activation confirmed\n") && shown.contains("Screen Care activated\n"));

        // Done on the confirmation screen leads back to home.
        bound(activity, "primaryButton").performClick();
        assertEquals(alrelio.android.consumer.home.HomeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aPlanActivatedAfterItsDiagnosisSaysItIsActive() throws Exception {
        SoldPlan sold = json("{\"SoldPlanID\":5,\"ChangeStatus\":3,\"CountryID\":105,\"PlanAmount\":599,"
                + "\"ValidityDate\":\"2027-11-01T00:00:00.000+0000\",\"Plan\":{\"PlanName\":\"Screen Care\",\"PlanType\":\"Protect\","
                + "\"PlanMeta\":{\"PlanHeader\":\"Screen Care\"}}}", SoldPlan.class);
        // This factory takes the sold plans themselves, not plan groups, and the screen reads the
        // plan name from the nested Plan object.
        PlanActivatedActivity activity = open(PlanActivatedActivity.class,
                PlanActivatedActivity.createActivatedPlansIntent(app(), new ArrayList<>(Arrays.asList(sold))));
        assertTrue(texts(activity), texts(activity).contains("Screen Care is now active\n"));
    }

    @Test
    public void aSecondFailedDiagnosisIsAcceptedForItsSoldPlan() throws Exception {
        // A sold plan record with PlanID 7 is stored first, and the SoldPlanID the backend assigns
        // is read back.
        int soldPlanId = backend.add("soldPlans", "SoldPlanID", record("PlanID", 7, "Status", 1)).get("SoldPlanID").getAsInt();
        ArrayList<PlanGroup> groups = groups("\"RequiredDiagnosticTestsForPurchase\":[\"TDDTest\"]");
        // The plan carries that SoldPlanID, so the failure action can name it; the config demands
        // the TDDTest diagnostic.
        groups.get(0).getPlanObject().get(0).setSoldPlanID(soldPlanId);
        PlanActivatedActivity activity = open(PlanActivatedActivity.class, PlanActivatedActivity.createPlanActivatedIntent(app(),
                groups, new ArrayList<>(groups.get(0).getPlanObject()), device(), 1, true, false, null, 1, null, false));
        // The accept button is found by its text in the laid-out window.
        click(laidOut(activity.getWindow().getDecorView()), "Accept results");
        waitFor(() -> !backend.received("QuanoLio/diagnosisFailureActions").isEmpty());
        // The failure action's body must name the sold plan seeded above.
        assertEquals(soldPlanId, backend.received("QuanoLio/diagnosisFailureActions").get(0).body.get("SoldPlanID").getAsInt());
    }

    @Test
    public void anActivationCodeIsCheckedByTheServerBeforeItsPlanIsActivated() throws Exception {
        // putPlan returns the stored plan with its generated PlanID, and putActivationCode ties
        // ACT12345 to that plan. Any other code is refused by the backend.
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\","
                + "\"Group\":1,\"PlanType\":\"Protect\"}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        standin.PlanEndpoints.putActivationCode(backend, "ACT12345", planId);
        // The code screen reads the default device, so it is set before opening.
        AlrelioApp.setDefaultDeviceProduct(device());
        ScanActivationCodeActivity activity = open(ScanActivationCodeActivity.class,
                ScanActivationCodeActivity.newIntent(app(), groups(""), 11, "Activate a Plan"));
        TextView code = bound(activity, "etActivationCode");
        code.setText("WRONG123");
        bound(activity, "btnNext").performClick();
        // The refusal arrives as a bottom sheet once the server answers.
        waitFor(() -> sheet() != null);
        assertTrue(texts(sheet().getWindow().getDecorView()).startsWith("The activation code is not valid\n"));
        // Dismissed so sheet() returns null again and cannot find this refusal later.
        sheet().dismiss();

        code.setText("ACT12345");
        bound(activity, "btnNext").performClick();
        Intent next = next(activity);
        assertEquals(JalnoTixActivity.class.getName(), next.getComponent().getClassName());
        PlanGroup chosen = (PlanGroup) next.getParcelableArrayListExtra("planGroups").get(0);
        // The accepted code is stored on the chosen plan inside the forwarded planGroups.
        assertEquals("ACT12345", chosen.getPlanObject().get(0).getJalnoTixCode());
    }

    @Test
    public void aCodeForAPlanWithTheTwoDeviceTestOpensItsReviewWithTheDevice() throws Exception {
        // This plan's config demands the TDDTest diagnostic. The assertions show that such a plan
        // sends the flow to the review screen rather than to code entry.
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"Group\":1,\"PlanType\":\"Protect\","
                + "\"PlanConfig\":{\"RequiredDiagnosticTestsForPurchase\":[\"TDDTest\"]}}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        standin.PlanEndpoints.putActivationCode(backend, "TDD12345", planId);
        // The device is stored in the backend first, and the returned record becomes the default
        // device.
        AlrelioApp.setDefaultDeviceProduct(GSON.fromJson(backend.add("QuanoLio", "QuanoLioID",
                GSON.toJsonTree(device()).getAsJsonObject()), QuanoLio.class));
        ScanActivationCodeActivity activity = open(ScanActivationCodeActivity.class,
                ScanActivationCodeActivity.newIntent(app(), groups(""), 1, "Activate a Plan"));
        ((TextView) bound(activity, "etActivationCode")).setText("TDD12345");
        bound(activity, "btnNext").performClick();
        Intent next = next(activity);
        assertEquals(JalnoTixReviewActivity.class.getName(), next.getComponent().getClassName());
        // Opening the review from the forwarded intent checks that it really carries the plan and
        // the device's IMEI.
        String shown = texts(open(JalnoTixReviewActivity.class, next));
        assertTrue(shown, shown.contains("Screen Care\n") && shown.contains("356938035643809\n"));
    }

    @Test
    public void aCodeEnteredForAPlanGroupActivatesItsPlan() throws Exception {
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\","
                + "\"Group\":1,\"PlanType\":\"Protect\"}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        standin.PlanEndpoints.putActivationCode(backend, "ACT12345", planId);
        ArrayList<PlanGroup> groups = groups("");
        // The plan gets the seeded PlanID so the entered code matches it on the server.
        groups.get(0).getPlanObject().get(0).setPlanID(planId);
        JalnoTixActivity activity = open(JalnoTixActivity.class, JalnoTixActivity.createIntent(app(), device(), groups,
                "2026-11-01T00:00:00.000+0000", 500, false, 1, "Activate a Plan", null, null, null));
        androidx.recyclerview.widget.RecyclerView rows = bound(activity, "rvActivationPlans");
        // Next waits for an activated row.
        assertEquals(null, withText(activity.getWindow().getDecorView(), "Next"));
        // The row's message combines the plan header with the purchase date in dd MMM yyyy form.
        assertEquals("Screen Care Plan purchased for the device bought on 01 Nov 2026",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tvPlanUserMsg)).getText().toString());
        // The row's QR button, which scans the code instead, lies beside the field.
        assertTrue(reachable(laidOut(rows.getChildAt(0).findViewById(R.id.imgQRCode))));

        ((TextView) rows.getChildAt(0).findViewById(R.id.etJalnoTixCode)).setText("ACT12345");
        // No Next press is made: entering a valid code in the row is enough to lead on.
        Intent next = next(activity);
        assertEquals(PlanActivatedActivity.class.getName(), next.getComponent().getClassName());
        alrelio.android.consumer.insurance.models.SoldPlan sold =
                (alrelio.android.consumer.insurance.models.SoldPlan) next.getParcelableArrayListExtra("activatedPlans").get(0);
        // The activated plan passed on is the sold plan the backend created.
        assertEquals(backend.collection("soldPlans").get(0).get("SoldPlanID").getAsInt(), sold.getSoldPlanID());

        PlanActivatedActivity activated = open(PlanActivatedActivity.class, next);
        assertTrue(texts(activated), texts(activated).contains("Activation confirmed\nScreen Care\n"));
        bound(activated, "primaryButton").performClick();
        assertEquals(alrelio.android.consumer.home.HomeActivity.class.getName(), next(activated).getComponent().getClassName());
    }

    @Test
    public void aRefusedCodeIsCorrectedInItsRowAndNextOpensOnceBothPlansAreActivated() throws Exception {
        // Two plans and two codes are seeded, one per group. For g = 1 the code is "ACT1234" + 1 =
        // ACT12341, tied to Care 1; g = 2 gives ACT12342 for Care 2.
        ArrayList<PlanGroup> groups = new ArrayList<>();
        for (int g = 1; g <= 2; g++) {
            int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Care " + g + "\",\"Group\":" + g
                    + ",\"PlanType\":\"Protect\"}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
            standin.PlanEndpoints.putActivationCode(backend, "ACT1234" + g, planId);
            groups.add(json("{\"Group\":" + g + ",\"GroupPlanType\":\"Protect\",\"IsActivationAllowed\":true,\"PlanObject\":[{\"PlanID\":"
                    + planId + ",\"PlanHeader\":\"Care " + g + "\",\"Group\":" + g + ",\"PlanType\":\"Protect\"}]}", PlanGroup.class));
        }
        JalnoTixActivity activity = open(JalnoTixActivity.class, JalnoTixActivity.createIntent(app(), device(), groups,
                "2026-11-01T00:00:00.000+0000", 500, false, 1, "Activate a Plan", null, null, null));
        androidx.recyclerview.widget.RecyclerView rows = bound(activity, "rvActivationPlans");
        // Rows are looked up by adapter position, so index 0 is always group 1's row whichever
        // child view holds it.
        java.util.function.IntFunction<TextView> code = row ->
                rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.etJalnoTixCode);

        // The refusal comes back before the list draws its next frame (as from a quick server), then it is drawn.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        code.apply(0).setText("WRONG123");
        waitFor(() -> sheet() != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // Resuming frames and advancing a second lets the list and the refusal sheet draw.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(texts(laidOut(sheet().getWindow().getDecorView())).startsWith("The activation code is not valid\n"));
        click(sheet().getWindow().getDecorView(), "Okay");
        // The second row is activated first; the wait holds until its single sold plan exists.
        code.apply(1).setText("ACT12342");
        waitFor(() -> backend.collection("soldPlans").size() == 1);
        // Correcting the first row's code completes both activations and leads on.
        code.apply(0).setText("ACT12341");
        Intent next = next(activity);
        assertEquals(2, backend.collection("soldPlans").size());
        // Three activate calls, one refused and two accepted, leave two sold plans.
        assertEquals(3, backend.received("QuanoLio/activatePlan").size());
        assertEquals(PlanActivatedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getParcelableArrayListExtra("activatedPlans").size());
    }

    @Test
    public void aPurchaseDateIsCheckedByTheServerBeforeNextAsksForTheActivation() throws Exception {
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\","
                + "\"Group\":1,\"PlanType\":\"Protect\",\"MaxDeviceAgeDays\":30}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        standin.PlanEndpoints.putActivationCode(backend, "ACT12345", planId);
        // DateOfPurchase among the eligibility fields is what sends the chosen date to the server
        // check.
        ArrayList<PlanGroup> groups = groups("\"SuperGroupEligibilityCheckFields\":[\"DateOfPurchase\"]");
        groups.get(0).getPlanObject().get(0).setPlanID(planId);
        groups.get(0).getPlanObject().get(0).setJalnoTixCode("ACT12345");
        DevicePurchaseDateActivity activity = open(DevicePurchaseDateActivity.class,
                DevicePurchaseDateActivity.createIntentWithProduct(app(), device(), groups, 1, "Activate a Plan"));

        java.util.Calendar longAgo = java.util.Calendar.getInstance();
        longAgo.add(java.util.Calendar.DAY_OF_YEAR, -90);
        // The date is fed through onDateSelected directly, not through a picker.
        activity.onDateSelected(longAgo);
        waitFor(() -> sheet() != null);
        assertTrue(texts(sheet().getWindow().getDecorView()).contains("The device was bought too long ago for this plan\n"));
        // Dismissed so the later null check on sheet() is meaningful.
        sheet().dismiss();

        java.util.Calendar lately = java.util.Calendar.getInstance();
        lately.add(java.util.Calendar.DAY_OF_YEAR, -10);
        activity.onDateSelected(lately);
        // Accepted: no refusal, and the chosen date stays (a refused one is cleared).
        waitFor(() -> backend.received("QuanoLio/checkPurchaseEligibility").size() == 2
                && org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertEquals(null, sheet());
        // An accepted date is shown in dd MMM yyyy form in the default locale.
        assertEquals(new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format(lately.getTime()),
                ((TextView) bound(activity, "tvDevicePurchaseDate")).getText().toString());

        bound(activity, "btnNext").performClick();
        waitFor(() -> !backend.received("QuanoLio/activatePlan").isEmpty());
        // The activation request carries device 11.
        assertEquals(11, backend.received("QuanoLio/activatePlan").get(0).body.get("QuanoLioID").getAsInt());
    }

    @Test
    public void aBundledPlanIsActivatedWithItsCodeOnceTheIbanIsGiven() throws Exception {
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\","
                + "\"Group\":1,\"PlanType\":\"Protect\"}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        standin.PlanEndpoints.putActivationCode(backend, "ACT12345", planId);
        ArrayList<PlanGroup> groups = groups("");
        groups.get(0).getPlanObject().get(0).setPlanID(planId);
        // The code is set on the plan beforehand, so the IBAN screen can activate without a
        // separate code step.
        groups.get(0).getPlanObject().get(0).setJalnoTixCode("ACT12345");
        IBanNumberActivity activity = open(IBanNumberActivity.class, IBanNumberActivity.createIntent(app(), device(),
                groups, "2026-11-01T00:00:00.000+0000", 500, 1, "Activate a Plan", null, null));
        ((TextView) bound(activity, "etIBanNumber")).setText("DE89 3704 0044 0532 0130 00");
        bound(activity, "btnNext").performClick();
        Intent next = next(activity);
        assertEquals(alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        // The code must appear both in the raw request and on the stored sold plan.
        assertTrue(backend.received("QuanoLio/activatePlan").get(0).rawBody.contains("ACT12345"));
        assertEquals("ACT12345", backend.collection("soldPlans").get(0).get("JalnoTixCode").getAsString());
    }

    @Test
    public void aComplimentaryPlanIsCreatedFromHomeAndHomeGoesOn() throws Exception {
        // A plan open to creation, with eligibility checks skipped and purchase allowed. The
        // assertions show that opening home creates a sold plan for the default device from this
        // alone.
        int planId = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Free Care\",\"Group\":1,\"PlanType\":\"Protect\","
                + "\"Status\":0,\"AllowPlanCreation\":true,\"PlanConfig\":{\"SkipEligibilityCheck\":true,\"IsPurchasedAllowed\":true}}",
                com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        AlrelioApp.setDefaultDeviceProduct(device());
        // What the app's callback throws reaches RxJava's error handler (on a phone, the crash).
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Errors RxJava routes to its global handler are collected here instead.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            org.robolectric.Robolectric.buildActivity(alrelio.android.consumer.home.HomeActivity.class,
                    new Intent(app(), alrelio.android.consumer.home.HomeActivity.class)).setup();
            waitFor(() -> !backend.received("QuanoLio/createSoldPlan").isEmpty());
            waitFor(() -> !thrown.isEmpty());
        } finally {
            // Reset in finally so the collecting handler never outlives this test.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        // Nothing may have reached RxJava's handler during creation.
        assertEquals(java.util.Collections.emptyList(), thrown);
        assertEquals(planId, backend.collection("soldPlans").get(0).get("PlanID").getAsInt());
        // The sold plan belongs to the seeded plan and to device 11.
        assertEquals(11, backend.collection("soldPlans").get(0).get("QuanoLioID").getAsInt());
    }

    @Test
    public void aPlanCreatedFromHomeThatNeedsACodeGoesOnToTheCodeScreen() throws Exception {
        // Same creatable plan, but it requires an activation code, so home must go on to the code
        // screen.
        standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Free Care\",\"Group\":1,\"PlanType\":\"Protect\",\"Status\":0,"
                + "\"AllowPlanCreation\":true,\"PlanConfig\":{\"SkipEligibilityCheck\":true,\"IsPurchasedAllowed\":true,"
                + "\"RequiresActivationCode\":true}}", com.google.gson.JsonObject.class));
        AlrelioApp.setDefaultDeviceProduct(device());
        alrelio.android.consumer.home.HomeActivity home = org.robolectric.Robolectric.buildActivity(alrelio.android.consumer.home.HomeActivity.class,
                new Intent(app(), alrelio.android.consumer.home.HomeActivity.class)).setup().get();
        waitFor(() -> !backend.received("QuanoLio/createSoldPlan").isEmpty());
        // Lets the screen start posted after creation happen before the next intent is read.
        idle();
        assertEquals(ScanActivationCodeActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** The bottom sheet on show, if any. */
    private static android.app.Dialog sheet() {
        // Walks all dialogs shown so far and returns the first bottom sheet still showing. A
        // dismissed sheet is skipped, so after a dismiss this returns null unless another sheet is
        // up.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.google.android.material.bottomsheet.BottomSheetDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
