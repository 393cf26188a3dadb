package alrelio.android.consumer.common.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent view that takes every touch: laid over the status bar while the touch-screen test
 * runs, so swiping the grid does not pull down the notification shade.
 */
public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
