package app.documents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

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
import alrelio.base.sdk.util.SecurityUtilsKt;
import app.binding.DocumentsLayoutBinding;
import app.binding.ItemListLayoutBinding;
import config.AppPermissions;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J17: the documents tab shows the backend's document types with the consumer's uploads; one opens full size; a picked photo is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDocumentsFragmentTest extends Screens {
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1600);
    }

    private HomeActivity home;
    private int consumerId;

    /** The documents tab with one document type, PAN card, of which the consumer uploaded one. */
    private RecyclerView openDocuments() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        consumerId = signIn(consumer).getConsumerID();
        JsonObject pan = new JsonObject();
        pan.addProperty("Title", "PAN card");
        pan.addProperty("Hint", "Front side");
        pan.addProperty("DocumentID", 3);
        backend.collection("documentTypes").add(pan);
        JsonObject upload = new JsonObject();
        upload.addProperty("ConsumerID", consumerId);
        upload.addProperty("DocumentID", 3);
        upload.addProperty("ImageUrl", "https://docs.example.invalid/pan.jpg");
        backend.add("userDocuments", "ConsumerDocumentID", upload);

        home = openProfileTab();
        RecyclerView list = binding(profilePage(home, ProfileDocumentsFragment.class).requireView(),
                DocumentsLayoutBinding.class).documentsRecyclerView;
        await(() -> !backend.received("Documents/retrieveDocs").isEmpty() && list.getAdapter() != null);
        layOut(list);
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
        assertEquals(2, tiles.getAdapter().getItemCount());
        layOut(tiles);

        tiles.getChildAt(0).findViewById(R.id.ivDoc).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), next.getComponent().getClassName());
        SecurityUtilsKt.unwrapSecureIntent(next, home);
        assertEquals("https://docs.example.invalid/pan.jpg", next.getStringExtra("image"));
    }

    @Test
    public void aPickedImageIsUploadedAndRecordedForItsDocumentType() {
        RecyclerView tiles = binding(openDocuments().getChildAt(0), ItemListLayoutBinding.class).itemsRecyclerView;
        layOut(tiles);
        shadowOf(home.getApplication()).grantPermissions(AppPermissions.IMAGE_PICKER);
        tiles.getChildAt(1).findViewById(R.id.rlDoc).performClick();
        await(() -> true);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ImageUtilityActivity.class.getName(), picker.intent.getComponent().getClassName());

        // What the picker leaves when a photo was taken.
        ImageUtilityActivity.resultBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        await(() -> !backend.received("Documents/addDocsForDS").isEmpty());

        assertEquals(1, backend.received("internal/document/upload").size());
        JsonObject added = backend.find("userDocuments", "ImageUrl", backend.collection("Document").get(0).get("UploadURL").getAsString());
        assertEquals("3", added.get("DocumentID").getAsString());
        assertEquals(String.valueOf(consumerId), added.get("ConsumerID").getAsString());
    }
}
