package alrelio.android.consumer.common.ImageUtility;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.base.sdk.util.SecurityUtilsKt;
import api2.ApiConstants;
import app.binding.ImageActionBinding;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J123: a profile document opened full screen (as ProfileDocumentsFragment opens it) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {
    private Backend backend;
    private int docId;

    /** AlrelioApp reads the server's address in onCreate, before @Before runs. */
    @BeforeClass
    public static void pointTheAppAtTheBackend() throws Exception {
        new Backend().start();
        ApiConstants.currentBaseUrl();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        docId = backend.add("userDocuments", "ConsumerDocumentID", new JsonObject()).get("ConsumerDocumentID").getAsInt();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static ShowImageActivity open(int docId, boolean readOnly) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("image", "https://docs.brand.example/invoice.jpg").putExtra("type", 0).putExtra("docID", docId)
                .putExtra("IsReadOnly", readOnly);
        return Robolectric.buildActivity(ShowImageActivity.class, SecurityUtilsKt.wrapIntentForSecurity(intent)).setup().get();
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void deleteRemovesTheDocumentOnTheServerAndTellsTheCaller() throws Exception {
        ShowImageActivity activity = open(docId, false);
        ((ImageActionBinding) activity.getBinding()).secondButton.performClick();
        waitUntilFinishing(activity);

        assertTrue(backend.collection("userDocuments").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("delete", shadowOf(activity).getResultIntent().getStringExtra("action"));
    }

    @Test
    public void aDocumentTheServerDoesNotHoldStaysOpenAndReadOnlyOffersNoDelete() throws Exception {
        ShowImageActivity activity = open(docId + 1, false);
        ((ImageActionBinding) activity.getBinding()).secondButton.performClick();
        waitUntilFinishing(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, backend.received("Documents/deleteDocs").size());

        assertEquals(View.GONE, ((ImageActionBinding) open(docId, true).getBinding()).secondButton.getVisibility());
    }
}
