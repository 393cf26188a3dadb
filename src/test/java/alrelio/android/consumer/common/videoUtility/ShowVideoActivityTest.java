package alrelio.android.consumer.common.videoUtility;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import api2.ApiConstants;
import app.binding.VideoBinding;
import oneplus.consumer.android.R;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J124: the video a caller passes (ConfirmRequestFragment passes its URL) plays once it is prepared. */
@RunWith(RobolectricTestRunner.class)
public class ShowVideoActivityTest {
    /** AlrelioApp reads the server's address in onCreate. */
    @BeforeClass
    public static void pointTheAppAtTheBackend() throws Exception {
        new Backend().start();
        ApiConstants.currentBaseUrl();
    }

    @Test
    public void theCallersVideoPlaysWhenPrepared() {
        ShowVideoActivity activity = Robolectric.buildActivity(ShowVideoActivity.class,
                ShowVideoActivity.createIntent(RuntimeEnvironment.getApplication(), "https://media.brand.example/how-to.mp4")).setup().get();
        ShadowVideoView video = shadowOf(((VideoBinding) activity.getBinding()).videoView);

        assertEquals("https://media.brand.example/how-to.mp4", video.getVideoURIString());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void withoutAVideoTheScreenSaysSoAndCloses() {
        ShowVideoActivity activity = Robolectric.buildActivity(ShowVideoActivity.class,
                ShowVideoActivity.createIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastText);
        assertEquals(activity.getString(R.string.unable_to_get_image), toast.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
