/*
 * Tests adding issues to a raised request. It seeds issues for two subcategories, a service
 * request, and a device in subcategory 2, then opens IssuesActivity with that request. The picker
 * fragment lists only the matching subcategory's issues. Picking one and pressing the action
 * button stores it on the request and starts the request's tracking screen.
 */
package alrelio.android.consumer.service.issues;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issues added to a raised request, as its confirmation opens the picker; the request's tracking follows. */
@RunWith(RobolectricTestRunner.class)
public class IssuesActivityTest extends Screens {
    @Test
    public void thePickedIssuesAreAddedToTheRequest() throws Exception {
        // The two issues sit in subcategories 2 and 9. Only 2 matches the device below, so the
        // laptop issue must stay hidden.
        backend.add("Issue", "IssueID", record("ProductSubCategoryID", 2, "Issue", "Cracked screen", "DisplayText", "Cracked screen", "IssueLevel", 2));
        backend.add("Issue", "IssueID", record("ProductSubCategoryID", 9, "Issue", "A laptop's issue", "DisplayText", "A laptop's issue"));
        // The stored request record is kept, so its id can find it again and as() can turn it into
        // the intent's request model.
        JsonObject request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "SR4", "ServiceTypeID", 1));
        QuanoLio device = as(record("QuanoLioID", 6, "ProductSubCategoryID", 2, "BrandID", 3, "ProductID", 5), QuanoLio.class);
        IssuesActivity activity = Robolectric.buildActivity(IssuesActivity.class, IssuesActivity.newIntentWithServiceRequest(
                RuntimeEnvironment.getApplication(), device, as(request, ConsumerServiceRequest.class), true)).setup().get();
        // The picker is the first fragment the activity holds.
        Fragment picker = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView issues = bound(picker, "resultList");
        // Waiting for a non-empty adapter lets the issue fetch finish before any text is read.
        waitFor(() -> issues.getAdapter() != null && issues.getAdapter().getItemCount() > 0);
        String text = texts(laidOut(issues));
        assertTrue(text, text.contains("Cracked screen") && !text.contains("A laptop's issue"));

        // tapRow lays the list out, then clicks the row that shows Cracked screen, or fails if no
        // row does.
        tapRow(issues, "Cracked screen");
        // actionButton submits the picked issues.
        bound(picker, "actionButton").performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // backend.find reads the request back by id, so the Issues array seen is the one the
        // submit stored.
        JsonObject stored = backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", request.get("ConsumerServiceRequestID").getAsInt());
        assertEquals("Cracked screen", stored.getAsJsonArray("Issues").get(0).getAsJsonObject().get("Issue").getAsString());
        Intent track = next(activity);
        assertEquals(TrackRequestActivity.class.getName(), track.getComponent().getClassName());
    }
}
