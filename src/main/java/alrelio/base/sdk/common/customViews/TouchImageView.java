/*
 * Pinch zoom goes through a ScaleGestureDetector, and one-finger drags are handled here; both
 * change one Matrix that is applied under the MATRIX scale type. scale holds the zoom, kept
 * between 1 and 4. While it is above 1 the view stays in MATRIX mode. When a pinch brings it back
 * to 1, the scale type saved when zooming began is restored.
 */
package alrelio.base.sdk.common.customViews;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed with two fingers (up to four times) and moved while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private ScaleType fitType;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new zoom to 1..4. Example: scale 3 with a factor of 1.5 gives 4.5,
                // clamped to 4, so the factor applied below is 4/3.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // On the first zoom from 1, the matrix the current scale type drew is copied, so
                // zooming starts from what is on screen.
                if (scale == 1f && next > 1f) {
                    fitType = getScaleType();
                    imageMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                float factor = next / scale;
                scale = next;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1, the saved scale type lays the image out again, dropping any pan;
                // imageMatrix is copied afresh on the next zoom-in.
                if (scale == 1f && fitType != null) {
                    setScaleType(fitType);
                } else {
                    setImageMatrix(imageMatrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (scale > 1f) setScaleType(ScaleType.MATRIX);
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped while a pinch is in progress, so two-finger moves only zoom.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        if (scale > 1f) setScaleType(ScaleType.MATRIX);
        return true;
    }
}
