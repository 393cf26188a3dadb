/*
 * Opens ShowVideoActivity through createIntent with a URL, uses ShadowVideoView to check the URI
 * given to the VideoView, and then fires the prepared listener to see playback start. An empty URL
 * instead shows the unable_to_get_image toast and finishes during setup.
 */
package alrelio.android.consumer.common.videoUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import alrelio.android.consumer.ScreenTest;
import app.binding.VideoBinding;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video a caller passes (ConfirmRequestFragment passes its URL) plays once it is prepared. */
@RunWith(RobolectricTestRunner.class)
public class ShowVideoActivityTest extends ScreenTest {
    @Test
    public void theCallersVideoPlaysWhenPrepared() {
        ShowVideoActivity activity = Robolectric.buildActivity(ShowVideoActivity.class,
                ShowVideoActivity.createIntent(RuntimeEnvironment.getApplication(), "https://media.brand.example/how-to.mp4")).setup().get();
        ShadowVideoView video = shadowOf(((VideoBinding) activity.getBinding()).videoView);

        assertEquals("https://media.brand.example/how-to.mp4", video.getVideoURIString());
        // Robolectric never prepares media on its own, so the stored listener is called directly
        // with a null MediaPlayer.
        video.getOnPreparedListener().onPrepared(null);
        // The shadow records START once start() has been called on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void withoutAVideoTheScreenSaysSoAndCloses() {
        ShowVideoActivity activity = Robolectric.buildActivity(ShowVideoActivity.class,
                ShowVideoActivity.createIntent(RuntimeEnvironment.getApplication(), "")).setup().get();
        assertEquals(activity.getString(R.string.unable_to_get_image), toastText());
        assertTrue(activity.isFinishing());
    }
}
