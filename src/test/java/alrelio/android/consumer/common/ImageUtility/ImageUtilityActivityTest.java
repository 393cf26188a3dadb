/*
 * Drives ImageUtilityActivity through its two sources with Robolectric. pickFromGallery builds the
 * activity from createIntent, taps the bottom container, expects a chooser and answers it with the
 * given result intent. The gallery tests then read the static resultBitmap, the result code and
 * whether the activity is finishing. The camera test registers a camera activity first, so the
 * capture intent resolves, and then checks the output URI that the activity attaches. resultBitmap
 * is static and so outlives any one activity, which means each test reads it only after its own
 * pick.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import alrelio.android.consumer.ScreenTest;
import app.binding.ScrollScreenBinding;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera gets an output file through the app's FileProvider; a picture picked from the gallery comes back to the caller through the static resultBitmap. */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilityActivityTest extends ScreenTest {
    /** Opens the sheet as its callers do, taps "gallery" and answers the chooser with this result. */
    private static ImageUtilityActivity pickFromGallery(Intent data) {
        // The read-media permission is granted on the application shadow before the activity
        // exists, so it is already held when the gallery tap is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ImageUtilityActivity activity = Robolectric.buildActivity(ImageUtilityActivity.class,
                ImageUtilityActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((ScrollScreenBinding) activity.getBinding()).bottomContainer.performClick();
        // Pending main-looper work runs first, so the chooser has been started before it is taken.
        idle();
        Intent chooser = next(activity);
        // The gallery pick is expected to come wrapped in a chooser rather than as a direct
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The result is delivered as the chooser's answer. data may be null, which is how the last
        // test reaches the no-picture case.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, data);
        // Idling again lets the result handling finish before callers assert on it.
        idle();
        return activity;
    }

    @Test
    public void thePickedPictureIsHandedBackScaled() throws Exception {
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The source is 1440 pixels wide, so the expected width of 720 is half the original
            // and can't be mistaken for an unscaled copy.
            Bitmap.createBitmap(1440, 1440, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageUtilityActivity activity = pickFromGallery(new Intent().setData(Uri.fromFile(picture)));

        // resultBitmap is read from the class, not the activity, because it is static.
        assertNotNull(ImageUtilityActivity.resultBitmap);
        assertEquals(720, ImageUtilityActivity.resultBitmap.getWidth());
        // After handing the picture back, the activity answers RESULT_OK and closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCameraIsAskedToWriteThroughTheAppsFileProvider() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        // Implicit activity intents only resolve to filters that also carry CATEGORY_DEFAULT.
        // Without this category the capture intent would find no camera.
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);
        ImageUtilityActivity activity = Robolectric.buildActivity(ImageUtilityActivity.class,
                ImageUtilityActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((ScrollScreenBinding) activity.getBinding()).topContainer.performClick();
        idle();

        // The capture intent is taken as the next activity the sheet started after the
        // top-container tap.
        Intent capture = next(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT is the URI the camera writes to. Its authority shows that it is a content
        // URI from the app's provider, not a plain file URI.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("oneplus.consumer.android.provider", output.getAuthority());
    }

    @Test
    public void aGalleryAnswerWithoutAPictureSaysSo() {
        // A null result intent carries no picture URI, and the screen reports this with the
        // unable_to_get_image toast.
        ImageUtilityActivity activity = pickFromGallery(null);
        assertEquals(activity.getString(R.string.unable_to_get_image), toastText());
    }
}
