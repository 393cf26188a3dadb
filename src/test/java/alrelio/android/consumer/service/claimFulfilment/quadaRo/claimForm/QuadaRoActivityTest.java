/*
 * Tests the claim form screen. open() builds QuadaRoActivity for one coverage whose ClaimForm
 * record chooses the questions shown. It pulls the form fragment's binding out by reflection and
 * waits for the damage list seeded in setUp. recordVoice, submit and pick act as the user's steps,
 * so each test fills only what its ClaimForm asks for and then checks what reached the backend.
 * The cases covered are the raised claim with its voice note upload, an upload that fails, a
 * required bill that turns the flow to the invoice screen, the short-description hint, the
 * alternate number's OTP, and the picked incident date and time.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alveria.UploadInvoiceFragment;
import androidx.fragment.app.Fragment;
import alrelio.base.sdk.base.fragment.BaseFragment;
import app.binding.FormScreenBinding;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claim form, as QuadaRoPresenter.handleCoverageSelected opens it for a coverage that requires one. */
@RunWith(RobolectricTestRunner.class)
public class QuadaRoActivityTest extends ClaimScreens {
    @Before
    public void setUp() throws Exception {
        // Damage type 4, Cracked screen, is the only damage seeded, so every raised claim here
        // should carry damageId 4.
        backend.collection("DamageResponse").add(record("Id", 4, "DisplayText", "Cracked screen"));
    }

    private FormScreenBinding open() throws Exception {
        // The default form asks for a damage type and a typed description, the pair the
        // short-description test needs.
        return open(record("RequiresTypeOfDamage", true, "RequiresDamageDescriptionText", true));
    }

    private FormScreenBinding open(JsonObject form) throws Exception {
        return open(form, false);
    }

    /** A coverage that goes to approval (SkipClaimApproval false); billRequired: the product and plan ask a bill for claims. */
    private FormScreenBinding open(JsonObject form, boolean billRequired) throws Exception {
        // The same ids and ClaimForm go both on the coverage in the intent and on the plan's
        // SelectedSoldPlanCoverage, so the two agree.
        SoldPlanCoverageDetails coverage = model(SoldPlanCoverageDetails.class, "SoldPlanCoverageID", 71,
                "PlanCoverageID", 171, "Status", 1, "CanRaiseClaim", true, "RequiresClaimForm", true, "ClaimForm", form);
        ProductDetails plan = model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50, "RequiresInvoiceForClaim", billRequired,
                "SelectedSoldPlanCoverage", record("SoldPlanCoverageID", 71, "PlanCoverageID", 171, "SkipClaimApproval", false, "ClaimForm", form));
        // billRequired sets RequiresInvoiceForClaim on the plan and InvoiceRequiredForActivation
        // on the product together.
        QuanoLio product = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3, "InvoiceRequiredForActivation", billRequired);
        QuadaRoActivity activity = Robolectric.buildActivity(QuadaRoActivity.class, QuadaRoActivity.createIntent(
                RuntimeEnvironment.getApplication(), product, plan, "repair", true, false, coverage)).setup().get();
        // binding is a private field of BaseFragment, so it is read by reflection. Renaming that
        // field makes getDeclaredField throw NoSuchFieldException.
        Field field = BaseFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        FormScreenBinding binding = (FormScreenBinding) field.get(activity.getSupportFragmentManager().findFragmentById(R.id.container_claim_from));
        // Waiting for the adapter lets the damage list load before the form is handed back.
        waitFor(() -> binding.itemsRecyclerView.getAdapter() != null);
        laidOut(binding.itemsRecyclerView);
        return binding;
    }

    /** Records a voice note on the form: its row opens the voice screen, whose result the form keeps. */
    private static void recordVoice(FormScreenBinding form) {
        QuadaRoActivity activity = (QuadaRoActivity) form.getRoot().getContext();
        // sectionSeven is the voice row. The started screen is checked to be SpeakIssueActivity
        // before a result is fed back to it.
        form.sectionSeven.performClick();
        android.content.Intent speak = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeakIssueActivity.class.getName(), speak.getComponent().getClassName());
        AttachFile note = model(AttachFile.class, "FileName", "doc-7", "FilePath", "http://127.0.0.1/doc-7", "Type", "Audio");
        // Request code 51 with an IssueVoice extra is returned as the voice screen's result. Its
        // FileName doc-7 and its FilePath are what the claim and the upload are later checked
        // against.
        shadowOf(activity).receiveResult(speak, 51, new android.content.Intent().putExtra("IssueVoice", note));
        idle();
    }

    private static void submit(FormScreenBinding form) {
        // performClick works even on a GONE view, so the button's visibility is asserted first.
        assertEquals(View.VISIBLE, form.saveButton.getVisibility());
        form.saveButton.performClick();
        // Save first shows the claim disclaimer, and its Done button is what goes on to raise the
        // claim.
        assertTrue(dialogTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.claim_disclaimer)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
    }

    @Test
    public void aFilledFormRaisesTheClaimAndUploadsItsVoiceNote() throws Exception {
        // A voice description replaces the typed one, so no text input needs filling.
        FormScreenBinding form = open(record("RequiresTypeOfDamage", true, "RequiresDamageDescriptionVoice", true));
        assertTrue(texts(form.getRoot()).contains("Cracked screen"));
        recordVoice(form);
        submit(form);

        // The upload carries the raised request's id, so once it has been seen the claim call has
        // been recorded too.
        waitFor(() -> !backend.received("ConsumerServicerequest/requestDocsForDS").isEmpty());
        JsonObject sent = backend.received("ConsumerServicerequest/raiseNewClaim").get(0).body;
        assertEquals(71, sent.get("SoldPlanCoverageID").getAsInt());
        JsonObject details = sent.getAsJsonObject("consumerServiceRequestDetails");
        assertEquals(4, details.get("damageId").getAsInt());
        // DescriptionRecording holds the recorded FilePath, not the file name.
        assertEquals("http://127.0.0.1/doc-7", details.get("DescriptionRecording").getAsString());
        int raised = backend.collection("ConsumerServiceRequest").get(0).get("ConsumerServiceRequestID").getAsInt();
        // The upload body is a JSON array rather than an object, so it is parsed from rawBody.
        JsonObject uploaded = com.google.gson.JsonParser.parseString(backend.received("ConsumerServicerequest/requestDocsForDS").get(0).rawBody)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("doc-7", uploaded.get("FileName").getAsString());
        assertEquals(raised, uploaded.get("ConsumerServiceRequestId").getAsInt());
        waitFor(() -> shadowOf((QuadaRoActivity) form.getRoot().getContext()).peekNextStartedActivity() != null);
        assertEquals(RaiseRequestResponseActivity.class.getName(), next((QuadaRoActivity) form.getRoot().getContext()).getComponent().getClassName());
    }

    @Test
    public void aVoiceNoteUploadThatErrorsStillOpensTheRaisedRequest() throws Exception {
        // Every call to the upload route answers with status 500.
        backend.route("ConsumerServicerequest/requestDocsForDS", call -> {
            throw new standin.Backend.Status(500, new JsonObject());
        });
        FormScreenBinding form = open(record("RequiresTypeOfDamage", true, "RequiresDamageDescriptionVoice", true));
        recordVoice(form);
        submit(form);

        waitFor(() -> shadowOf((QuadaRoActivity) form.getRoot().getContext()).peekNextStartedActivity() != null);
        // Exactly one raised claim: the failed upload neither blocks the claim nor raises it
        // twice.
        assertEquals(1, backend.received("ConsumerServicerequest/raiseNewClaim").size());
        assertEquals(RaiseRequestResponseActivity.class.getName(), next((QuadaRoActivity) form.getRoot().getContext()).getComponent().getClassName());
    }

    @Test
    public void aRequiredBillThatIsMissingIsAskedForBeforeTheClaimIsRaised() throws Exception {
        // The trailing true makes both the product and the plan ask for a bill.
        FormScreenBinding form = open(record("RequiresTypeOfDamage", true, "RequiresDamageDescriptionVoice", true), true);
        QuadaRoActivity activity = (QuadaRoActivity) form.getRoot().getContext();
        // Waiting for the retrieveAlveRia call lets its answer arrive before submit, so the form
        // already knows whether a bill is on file.
        waitFor(() -> !backend.received("QuanoLioDocument/retrieveAlveRia").isEmpty());
        recordVoice(form);
        submit(form);
        idle();

        // Instead of raising the claim, the form puts UploadInvoiceFragment into the same
        // container.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_claim_from);
        assertTrue(shown.getClass().getName(), shown instanceof UploadInvoiceFragment);
        // The voice note rides along in InvoiceClaimArguments, so it survives while the bill is
        // asked for.
        InvoiceForClaimArguments carried = shown.getArguments().getParcelable("InvoiceClaimArguments");
        assertEquals("doc-7", carried.getDescriptionVoice().getFileName());
        assertTrue(backend.received("ConsumerServicerequest/raiseNewClaim").isEmpty());
    }

    @Test
    public void aShortDescriptionShowsTheFormsOwnHint() throws Exception {
        FormScreenBinding form = open();
        // Dropped it is 10 characters, short of the length the minimum_30_character hint names.
        form.phoneInput.setText("Dropped it");
        // Idling the main looper for five seconds lets any delayed input check run before the hint
        // is read.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, form.descriptionText.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.minimum_30_character), form.descriptionText.getText().toString());
        assertEquals(View.GONE, form.saveButton.getVisibility());
    }

    @Test
    public void anAlternateNumberGetsAnOtpBeforeTheClaimIsRaised() throws Exception {
        FormScreenBinding form = open(record("RequiresTypeOfDamage", true, "RequiresAlternateNumber", true));
        // The number is typed with a country code and spaces. requestOTP should receive
        // 9876543210, the last ten digits without spaces.
        form.nameInput.setText("+91 98765 43210");
        form.saveButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();

        // Waiting for raiseNewClaim is enough to cover both calls, because the OTP request comes
        // first.
        waitFor(() -> !backend.received("ConsumerServicerequest/raiseNewClaim").isEmpty());
        assertEquals("9876543210", backend.received("Consumer/requestOTP").get(0).body.get("mobileNo").getAsString());
        assertEquals(4, backend.received("ConsumerServicerequest/raiseNewClaim").get(0).body
                .getAsJsonObject("consumerServiceRequestDetails").get("damageId").getAsInt());
    }

    /** Picks in the form's date or time sheet (the picker fragment shown under tag) and confirms. */
    private static void pick(QuadaRoActivity activity, String tag, java.util.function.Consumer<View> set) {
        // idle first, so the sheet opened by the previous click is attached and findFragmentByTag
        // can find it.
        idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        set.accept(sheet);
        // btnNext confirms the pick, and the second idle lets the form take in the value.
        sheet.findViewById(R.id.btnNext).performClick();
        idle();
    }

    @Test
    public void thePickedDateAndTimeGoWithTheClaim() throws Exception {
        FormScreenBinding form = open(record("RequiresTypeOfDamage", true, "RequiresDateOfDamage", true, "RequiresTimeOfDamage", true));
        QuadaRoActivity activity = (QuadaRoActivity) form.getRoot().getContext();
        // The date is computed one day back at run time, so the expected prefix matches whatever
        // day the test runs.
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DATE, -1);
        // sectionThree opens the date sheet tagged selectDate, and sectionTen below opens the time
        // sheet tagged selectTime.
        form.sectionThree.performClick();
        pick(activity, "selectDate", v -> ((android.widget.DatePicker) v.findViewById(R.id.dpDeviceDate)).updateDate(
                yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH)));
        form.sectionTen.performClick();
        // Only the hour is set and the minutes stay as the picker had them, so the check stops at
        // T10:.
        pick(activity, "selectTime", v -> ((android.widget.TimePicker) v.findViewById(R.id.tpDamageTime)).setHour(10));
        form.saveButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        waitFor(() -> !backend.received("ConsumerServicerequest/raiseNewClaim").isEmpty());
        String sent = backend.received("ConsumerServicerequest/raiseNewClaim").get(0).body.get("IncidentDate").getAsString();
        // IncidentDate must start with yesterday in yyyy-MM-dd form, followed by T10:.
        assertTrue(sent, sent.startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()) + "T10:"));
    }
}
