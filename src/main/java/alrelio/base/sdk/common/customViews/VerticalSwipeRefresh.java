/*
 * A drag that moves more than the touch slop sideways from its start sets horizontal. The flag
 * stays set until the next ACTION_DOWN, so the rest of that gesture is never intercepted, even if
 * it turns vertical. Vertical movement is left to SwipeRefreshLayout.
 */
package alrelio.base.sdk.common.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout that takes only vertical drags, so horizontal swipes (a pager or a
 * carousel inside it) reach their own views.
 */
public class VerticalSwipeRefresh extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private boolean horizontal;

    public VerticalSwipeRefresh(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop in pixels, scaled for the screen's density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: slop 24, start x 100, move to x 130 gives 30 > 24; later moves return
                // false at once because the flag is set.
                if (horizontal || Math.abs(event.getX() - startX) > touchSlop) {
                    horizontal = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
