/*
 * Seeds one document into the test backend, opens ShowImageActivity with the same extras its
 * callers pass, and taps the second button to delete it. For a stored id, the collection ends up
 * empty and the caller gets RESULT_OK with action "delete". For an id the backend lacks, the
 * activity stays open after sending exactly one deleteDocs request. A read-only open hides the
 * delete button.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.util.SecurityUtilsKt;
import app.binding.ImageActionBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A profile document opened full screen (as ProfileDocumentsFragment opens it) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest extends ScreenTest {
    /**
     * Set fresh in setUp for every test, so each test sees its own single document.
     */
    private int docId;

    @Before
    public void setUp() {
        // backend.add returns the stored object with its generated id under ConsumerDocumentID.
        docId = backend.add("userDocuments", "ConsumerDocumentID", new JsonObject()).get("ConsumerDocumentID").getAsInt();
    }

    private static ShowImageActivity open(int docId, boolean readOnly) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("image", "https://docs.brand.example/invoice.jpg").putExtra("type", 0).putExtra("docID", docId)
                .putExtra("IsReadOnly", readOnly);
        // The activity is built from the intent after wrapIntentForSecurity has wrapped it, not
        // from the plain intent.
        return Robolectric.buildActivity(ShowImageActivity.class, SecurityUtilsKt.wrapIntentForSecurity(intent)).setup().get();
    }

    @Test
    public void deleteRemovesTheDocumentOnTheServerAndTellsTheCaller() {
        ShowImageActivity activity = open(docId, false);
        ((ImageActionBinding) activity.getBinding()).secondButton.performClick();
        // Waits until the delete round trip has ended with the activity finishing.
        waitFor(activity::isFinishing);

        assertTrue(backend.collection("userDocuments").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("delete", shadowOf(activity).getResultIntent().getStringExtra("action"));
    }

    @Test
    public void aDocumentTheServerDoesNotHoldStaysOpenAndReadOnlyOffersNoDelete() {
        // docId + 1 names no stored document, because setUp seeds only one.
        ShowImageActivity activity = open(docId + 1, false);
        ((ImageActionBinding) activity.getBinding()).secondButton.performClick();
        // This wait returns without the activity finishing, which the next assertion checks.
        waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());
        // The failed delete still went out to the server exactly once.
        assertEquals(1, backend.received("Documents/deleteDocs").size());

        // A second, read-only instance for the same document shows no delete button at all.
        assertEquals(View.GONE, ((ImageActionBinding) open(docId, true).getBinding()).secondButton.getVisibility());
    }
}
