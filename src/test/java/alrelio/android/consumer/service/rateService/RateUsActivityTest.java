/*
 * Tests rating a finished service. setUp stores one completed request. open builds the screen and
 * returns the bottom sheet it shows, taken as the latest dialog. tapStar turns an x position into
 * a real touch on the rating bar. A five-star rating with feedback must reach the stored request
 * and finish the screen, while submitting with no stars must show a toast and send nothing.
 */
package alrelio.android.consumer.service.rateService;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.service.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rating a completed service, as the tracked request opens it. */
@RunWith(RobolectricTestRunner.class)
public class RateUsActivityTest extends Screens {
    /**
     * Set by open, so each test calls open before reading it.
     */
    private RateUsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-1", "Status", "Service completed"));
    }

    /** Opens the screen as the tracked request does; the rating shows in its bottom sheet. */
    private Dialog open() {
        // Request id 1 is the id the five-star test later reads back from the backend.
        activity = Robolectric.buildActivity(RateUsActivity.class, RateUsActivity.createIntent(RuntimeEnvironment.getApplication(),
                1, 3, "Phone", "Acme", "Acme One", "2026-12-01", 1, true, true)).setup().get();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapStar(RatingBar bar, float x) {
        // Laying the bar out at 500 by 50 px gives the touch a width to be measured against; an
        // unlaid bar has none.
        bar.layout(0, 0, 500, 50);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same x, with y 10, make a tap; the rating follows the x position
        // along the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void fiveStarsWithAReasonReachTheServer() throws Exception {
        Dialog sheet = open();
        // An x of 490 on the 500 px bar lies at its far right end, which gives the top rating of 5
        // asserted below.
        tapStar(sheet.findViewById(R.id.rbRatings), 490);
        // Once a rating is chosen, the feedback box must be reachable.
        assertTrue(reachable(laidOut(sheet.findViewById(R.id.etFeedback))));
        ((EditText) sheet.findViewById(R.id.etFeedback)).setText("Quick repair");
        sheet.findViewById(R.id.btnSubmit).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // After submitting, the stored request's Rating must read 5.
        assertEquals(5, backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", 1).get("Rating").getAsInt());
    }

    @Test
    public void noStarsShowsTheScreensOwnMessage() {
        open().findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.please_select_minimum_one_rating), toastText());
        // The backend must have received no rating call.
        assertTrue(backend.received("ConsumerServicerequestFeedback/rateServiceRequest").isEmpty());
    }
}
