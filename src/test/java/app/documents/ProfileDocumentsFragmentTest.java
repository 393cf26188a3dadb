/*
 * Drives the profile's documents tab against the test backend. openDocuments seeds the country
 * config, signs a consumer in, and stores one document type (DocumentID 3) with one upload of it.
 * It then opens the tab and waits for the documents request and the list's adapter before laying
 * the list out. The first test reads the row, then taps the uploaded tile to check the full-size
 * viewer it starts. The second test taps the empty slot, answers the picker with a bitmap and
 * checks the upload and the record it creates. Both tests read home and consumerId, so
 * openDocuments must run before either is used.
 */
package app.documents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import app.binding.DocumentsLayoutBinding;
import app.binding.ItemListLayoutBinding;
import config.AppPermissions;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The documents tab shows the backend's document types with the consumer's uploads; one opens full size; a picked photo is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDocumentsFragmentTest extends Screens {
    private HomeActivity home;
    private int consumerId;

    /** The documents tab with one document type, PAN card, of which the consumer uploaded one. */
    private RecyclerView openDocuments() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        // The ID is kept so that the upload below and the final assertion refer to the consumer
        // who is actually signed in.
        consumerId = signIn(consumer).getConsumerID();
        JsonObject pan = new JsonObject();
        pan.addProperty("Title", "PAN card");
        pan.addProperty("Hint", "Front side");
        pan.addProperty("DocumentID", 3);
        backend.collection("documentTypes").add(pan);
        JsonObject upload = new JsonObject();
        upload.addProperty("ConsumerID", consumerId);
        // DocumentID 3 matches the PAN card type above, and that match is what puts this upload
        // under the PAN card row.
        upload.addProperty("DocumentID", 3);
        upload.addProperty("ImageUrl", "https://docs.example.invalid/pan.jpg");
        backend.add("userDocuments", "ConsumerDocumentID", upload);

        home = openProfileTab();
        RecyclerView list = binding(profilePage(home, ProfileDocumentsFragment.class).requireView(),
                DocumentsLayoutBinding.class).documentsRecyclerView;
        // Both conditions are needed because the request can go out before the adapter is set.
        // Laying the list out before both hold would leave it with no child rows.
        waitFor(() -> !backend.received("Documents/retrieveDocs").isEmpty() && list.getAdapter() != null);
        // getChildAt only returns rows once the list has been measured and laid out, and both
        // tests read child 0.
        laidOut(list);
        return list;
    }

    @Test
    public void listsTheDocumentTypesWithTheUploadsAndOpensOne() {
        RecyclerView list = openDocuments();
        assertEquals(1, list.getAdapter().getItemCount());
        ItemListLayoutBinding row = binding(list.getChildAt(0), ItemListLayoutBinding.class);
        assertEquals("PAN card", row.primaryText.getText().toString());
        // The upload and the slot for one more.
        RecyclerView tiles = row.itemsRecyclerView;
        // The nested tile list is a separate RecyclerView and must be laid out before its tiles
        // can be reached.
        assertEquals(2, tiles.getAdapter().getItemCount());
        laidOut(tiles);

        // Tile 0 is the existing upload, and a tap on its image opens it rather than the picker.
        tiles.getChildAt(0).findViewById(R.id.ivDoc).performClick();
        Intent next = next(home);
        assertEquals(ShowImageActivity.class.getName(), next.getComponent().getClassName());
        // The upload's ImageUrl reaches the viewer unchanged in the "image" extra.
        assertEquals("https://docs.example.invalid/pan.jpg", next.getStringExtra("image"));
    }

    @Test
    public void aPickedImageIsUploadedAndRecordedForItsDocumentType() {
        RecyclerView tiles = binding(openDocuments().getChildAt(0), ItemListLayoutBinding.class).itemsRecyclerView;
        laidOut(tiles);
        // The permission is granted before the tap, so the tap goes straight to the picker instead
        // of asking for the permission first.
        shadowOf(home.getApplication()).grantPermissions(AppPermissions.IMAGE_PICKER);
        tiles.getChildAt(1).findViewById(R.id.rlDoc).performClick();
        // Queued main-thread work is run so that the picker's start is recorded before it is read.
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ImageUtilityActivity.class.getName(), picker.intent.getComponent().getClassName());

        // What the picker leaves when a photo was taken.
        ImageUtilityActivity.resultBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The result intent is empty; the photo reaches the screen through the static resultBitmap
        // set just above, so that line must come first.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        // The test waits on addDocsForDS, the request that records the document; the file upload
        // is checked afterwards.
        waitFor(() -> !backend.received("Documents/addDocsForDS").isEmpty());

        assertEquals(1, backend.received("internal/document/upload").size());
        // The new record is found by an ImageUrl equal to the UploadURL the backend returned for
        // the file. This ties the record to this upload rather than to the one that was seeded.
        JsonObject added = backend.find("userDocuments", "ImageUrl", backend.collection("Document").get(0).get("UploadURL").getAsString());
        assertEquals("3", added.get("DocumentID").getAsString());
        assertEquals(String.valueOf(consumerId), added.get("ConsumerID").getAsString());
    }
}
