/*
 * Holds one animation segment: a start and end value between startFrame and endFrame, with either
 * one interpolator, separate x and y interpolators, or none for a static value. Frame positions
 * are turned into progress as a fraction of the composition's duration, measured from its start
 * frame. That progress is computed lazily and cached in fields whose sentinel values mean not yet
 * computed. The float and int getters likewise unbox and cache the values once. A keyframe without
 * a composition covers progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    private final LottieComposition composition;

    public final T startValue;

    public T endValue;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Float.MIN_VALUE here means the progress has not been computed yet. Once computed, it stays
     * cached, so changing endFrame afterwards does not change getEndProgress.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    /**
     * These sentinels mark the unboxed value caches as unset; the getters compare against them
     * before casting.
     */
    private float startFloatValue = -3987645.8f;
    private float endFloatValue = -3987645.8f;

    private int startIntValue = 784923401;
    private int endIntValue = 784923401;

    public final float startFrame;

    public Float endFrame;

    public PointF startTangent = null;
    public PointF endTangent = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, T startValue, T endValue,
                       Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                       float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Fixed-value keyframe: with no composition the progress getters return 0 and 1, so it matches
     * any progress from 0 up to but not including 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isInRange(float progress) {
        // The range is half-open, so a progress exactly equal to the end belongs to the following
        // keyframe, not this one.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: with startFrame 30, getStartFrame() of 0 and getDurationFrames() of 60, the start progress is 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the segment runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: startFrame 30, endFrame 45 and getDurationFrames() of 60 give 0.5 + 15/60 = 0.75.
                endProgress = getStartProgress() + ((endFrame - startFrame)
                        / composition.getDurationFrames());
            }
        }

        return endProgress;
    }

    public float getStartFloatValue() {
        if (startFloatValue == -3987645.8f) {
            // The cast throws ClassCastException if T is not Float, and unboxing a null startValue
            // throws NullPointerException.
            startFloatValue = (Float) startValue;
        }
        return startFloatValue;
    }

    public float getEndFloatValue() {
        if (endFloatValue == -3987645.8f) {
            endFloatValue = (Float) endValue;
        }
        return endFloatValue;
    }

    public int getStartIntValue() {
        if (startIntValue == 784923401) {
            // Same rule as the float getters: startValue must be a non-null Integer.
            startIntValue = (Integer) startValue;
        }
        return startIntValue;
    }

    public int getEndIntValue() {
        if (endIntValue == 784923401) {
            endIntValue = (Integer) endValue;
        }
        return endIntValue;
    }

    /**
     * True for keyframes built with no interpolator, such as the single-value constructor, where
     * the start value holds for the whole segment.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
