/*
 * Drives the two touch-check activities under Robolectric and reads back the result each one sets
 * when it finishes. Each test builds an activity through setup() and feeds it synthetic
 * MotionEvents or a back press. It then checks the finishing state and the result code through the
 * shared result helper, which every test calls last. The grid test taps the centre of each cell of
 * an 11 by 15 grid. The multi-touch test reads the circle centres from the view by reflection and
 * puts one pointer on each.
 */
package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import alrelio.android.consumer.ScreenTest;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The touch checks DiagnosisActivity opens for a result. Every box of the grid
 * touched passes the touch check; back asks to skip it; fingers on all circles pass the
 * multi-touch step.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchChecksTest extends ScreenTest {
    /**
     * Shared final step that fails unless the activity is already finishing with RESULT_OK, so
     * every outcome, a skip included, must come back as RESULT_OK and differ only in the extras of
     * the returned intent.
     */
    private static Intent result(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void touchingEveryBoxOfTheGridPasses() {
        TouchScreenCheckActivity screen = Robolectric.buildActivity(TouchScreenCheckActivity.class,
                TouchScreenCheckActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View grid = screen.findViewById(android.R.id.content);
        // The first child of the content frame is taken as the grid view, so the touches go to the
        // grid itself rather than through the frame.
        grid = ((android.view.ViewGroup) grid).getChildAt(0);
        // Cell size is the laid-out view size split into 11 columns and 15 rows; a 1100 by 1500
        // view gives cells of 100 by 100.
        float w = grid.getWidth() / 11f, h = grid.getHeight() / 15f;
        long now = SystemClock.uptimeMillis();
        for (int c = 0; c < 11; c++) {
            for (int r = 0; r < 15; r++) {
                // Only ACTION_DOWN events are sent, one per cell, at (c + 0.5) * w and (r + 0.5) *
                // h; column 0, row 0 lands at 50, 50 in a 100-pixel cell, which keeps each touch
                // well inside its box.
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (c + .5f) * w, (r + .5f) * h, 0));
            }
        }
        // A result extra of 1 marks the grid passed; the default of -1 would mean the extra was
        // never set.
        assertEquals(1, result(screen).getIntExtra("result", -1));
    }

    @Test
    public void backAsksToSkipTheGridAndYesReportsItSkipped() {
        TouchScreenCheckActivity screen = Robolectric.buildActivity(TouchScreenCheckActivity.class,
                TouchScreenCheckActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        screen.onBackPressed();
        // The sheet's window is laid out on the next frame, as on the phone.
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).contains(screen.getString(R.string.skip_touchscreen_test)));
        // The sheet is laid out before the click so the button has bounds for click to find it by
        // its "yes" text.
        click(laidOut(sheet.getWindow().getDecorView()), screen.getString(R.string.yes));
        // A skip still finishes with RESULT_OK, but with result 0.
        assertEquals(0, result(screen).getIntExtra("result", -1));
    }

    @Test
    public void fingersOnAllTheCirclesPassTheMultiTouchCheck() throws Exception {
        MultiTouchCheckActivity screen = Robolectric.buildActivity(MultiTouchCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiTouchCheckActivity.class)).setup().get();
        View view = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // circleCenters is read by reflection, so renaming that field in the view breaks this
        // test.
        List<PointF> circles = ReflectionHelpers.getField(view, "circleCenters");
        assertEquals(2, circles.size());
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = circles.get(i).x;
            at[i].y = circles.get(i).y;
        }
        // First finger: ACTION_DOWN with a pointer count of 1, so only ids[0] and at[0] are used.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Second finger: ACTION_POINTER_DOWN with pointer index 1 shifted into the action and a
        // pointer count of 2, so both circles are held at once.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // The view may finish through posted or delayed tasks; up to 50 rounds of running the UI
        // queue, idling and sleeping 20 ms give it about a second before result() asserts.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            idle();
            Thread.sleep(20);
        }
        // Robolectric's device has no multi-touch feature: two fingers are the whole check.
        assertEquals(1, result(screen).getIntExtra("status", -1));
    }
}
