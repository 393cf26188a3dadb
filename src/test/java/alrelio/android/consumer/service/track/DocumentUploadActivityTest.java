/*
 * Tests the document upload screen against a faked backend whose request, created in setUp, has
 * the status "BER confirmed". document seeds one DocumentResponse for document 4, either pending
 * with no file or done with one file record. open builds the screen for that request with the
 * boolean flag false. The last test builds it with the flag true and a config allow list, then
 * clears the config store. The tests check either the listed rows and the toast, or that
 * setDocumentStatus reached the server for this request.
 */
package alrelio.android.consumer.service.track;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The documents a request asks for, as the BER confirmation opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadActivityTest extends Screens {
    /**
     * ID of the request seeded in setUp, used in the intent, in the document records and in the
     * checks on what the server received.
     */
    private int request;

    @Before
    public void setUp() throws Exception {
        request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "BER confirmed"))
                .get("ConsumerServiceRequestID").getAsInt();
    }

    private DocumentUploadActivity open() {
        return Robolectric.buildActivity(DocumentUploadActivity.class, DocumentUploadActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                request, 15, 3, false, as(record("BrandID", 3), QuanoLio.class))).setup().get();
    }

    private void document(int pending) {
        JsonObject doc = record("ConsumerServiceRequestID", request, "IsPendingDocument", pending, "DocumentID", 4);
        doc.add("Document", record("DocumentType", "Purchase invoice", "DocumentName", "Purchase invoice"));
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        // Only a non-pending document gets a file; with pending set to 1 the file array stays
        // empty.
        if (pending == 0) {
            files.add(record("DocumentID", 4, "FileName", "invoice.jpg", "FilePath", "https://docs.invalid/invoice.jpg"));
        }
        doc.add("ConsumerServicerequestDocuments", files);
        // Records are keyed by PendingDocID, so each add stores a separate document; the second
        // test adds two.
        backend.add("DocumentResponse", "PendingDocID", doc);
    }

    @Test
    public void aPendingDocumentIsListedAndUploadingWithoutItNamesIt() throws Exception {
        document(1);
        DocumentUploadActivity activity = open();
        RecyclerView list = bound(activity, "recyclerView");
        waitFor(() -> list.getAdapter() != null);
        assertTrue(texts(laidOut(list)).contains("Purchase invoice"));
        bound(activity, "actionButton").performClick();
        // The toast appears asynchronously after the tap, so the test polls for it.
        waitFor(() -> toastText() != null);
        // The message names the pending document by its DocumentName.
        assertEquals("Please upload Purchase invoice", toastText());
    }

    @Test
    public void aPendingDocumentWithoutItsDetailsIsListedBesideTheOthers() throws Exception {
        document(1);
        // This record has no "Document" object, so it carries no name or type, yet the list must
        // still show it.
        JsonObject bare = record("ConsumerServiceRequestID", request, "IsPendingDocument", 1, "DocumentID", 5);
        bare.add("ConsumerServicerequestDocuments", new com.google.gson.JsonArray());
        backend.add("DocumentResponse", "PendingDocID", bare);
        DocumentUploadActivity activity = open();
        RecyclerView list = bound(activity, "recyclerView");
        waitFor(() -> list.getAdapter() != null);
        // Two rows: the named invoice and the bare document.
        assertEquals(2, laidOut(list).getChildCount());
        assertTrue(texts(list).contains("Purchase invoice"));
    }

    @Test
    public void withNothingPendingTheUploadIsConfirmedToTheServer() throws Exception {
        document(0);
        DocumentUploadActivity activity = open();
        // With nothing pending, the screen reports the status with no tap and then finishes.
        waitFor(() -> !backend.received("ConsumerServicerequest/setDocumentStatus").isEmpty());
        assertEquals(request, backend.received("ConsumerServicerequest/setDocumentStatus").get(0).body.get("ConsumerServiceRequestID").getAsInt());
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inVideoModeAPendingDocumentOutsideTheAllowListIsNotAskedFor() throws Exception {
        // The allow list holds only document 9, so pending document 4 falls outside it.
        storage.ConfigStore.put("appConfig", new com.google.gson.Gson().fromJson("{\"BerDocuments\": [9]}", alrelio.android.consumer.data.models.Config.class));
        try {
            // A pending document (a re-upload asked for, its old file attached) that the allow list drops.
            JsonObject doc = record("ConsumerServiceRequestID", request, "IsPendingDocument", 1, "DocumentID", 4);
            doc.add("Document", record("DocumentType", "Purchase invoice", "DocumentName", "Purchase invoice"));
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            files.add(record("DocumentID", 4, "FileName", "invoice.jpg", "FilePath", "https://docs.invalid/invoice.jpg"));
            doc.add("ConsumerServicerequestDocuments", files);
            backend.add("DocumentResponse", "PendingDocID", doc);
            Robolectric.buildActivity(DocumentUploadActivity.class, DocumentUploadActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                    request, 15, 3, true, as(record("BrandID", 3), QuanoLio.class))).setup();
            // Although document 4 is pending, dropping it leaves nothing to ask for, so the status
            // call goes out just as in the nothing-pending case.
            waitFor(() -> !backend.received("ConsumerServicerequest/setDocumentStatus").isEmpty());
            assertEquals(request, backend.received("ConsumerServicerequest/setDocumentStatus").get(0).body.get("ConsumerServiceRequestID").getAsInt());
        } finally {
            // Clearing in finally keeps the allow list from carrying into other tests, even when
            // an assertion fails.
            storage.ConfigStore.clear();
        }
    }
}
