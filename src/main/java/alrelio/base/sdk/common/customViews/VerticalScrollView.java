/*
 * Remembers where each gesture starts, and on each move gives up the gesture when it has gone
 * further sideways than down, so the inner view keeps it. Otherwise ScrollView decides.
 */
package alrelio.base.sdk.common.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that leaves mostly horizontal drags to the views inside it.
 */
public class VerticalScrollView extends ScrollView {
    private float startX;
    private float startY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - startX) > Math.abs(event.getY() - startY)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
