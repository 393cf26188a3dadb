/*
 * Tests adding an issue photo. The screen starts with an empty image list, and its first grid item
 * opens ImageUtilityActivity. The photo is placed in that screen's static resultBitmap and a
 * RESULT_OK result is fed back, after which the photo is uploaded to the Document collection and
 * the grid grows to two items. Pressing back then returns the uploaded files under IssueImages
 * with result code 52.
 */
package alrelio.android.consumer.service.issues;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An issue photo taken through the image screen (camera shadowed), sent to the document service and returned. */
@RunWith(RobolectricTestRunner.class)
public class IssueImagesActivityTest extends Screens {
    @Test
    public void aPhotoIsUploadedAddedToTheGridAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting camera and media permissions up front keeps a runtime permission request from
        // interrupting the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IssueImagesActivity activity = Robolectric.buildActivity(IssueImagesActivity.class,
                IssueImagesActivity.newIntent(app, 4, new ArrayList<>(), false, true, 3)).setup().get();
        RecyclerView grid = bound(activity, "recyclerView");
        laidOut(grid);
        // docContainer in the first grid item is what starts the image screen.
        bound(grid.findViewHolderForAdapterPosition(0), "docContainer").performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageUtilityActivity.class.getName(), picker.getComponent().getClassName());

        // The RESULT_OK intent below carries no image, so the bitmap is placed in
        // ImageUtilityActivity.resultBitmap before the result is delivered.
        ImageUtilityActivity.resultBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
        // Two items means the uploaded photo joined the item that was already there.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Issue", backend.collection("Document").get(0).get("clientName").getAsString());

        // Back hands the images to the caller: result code 52 and an IssueImages list.
        activity.onBackPressed();
        ArrayList<AttachFile> returned = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("IssueImages");
        assertEquals(52, shadowOf(activity).getResultCode());
        // The returned file name is the Docuuid the backend gave the stored document.
        assertEquals(backend.collection("Document").get(0).get("Docuuid").getAsString(), returned.get(0).getFileName());
    }
}
