/*
 * Supplies a value for an animated property. getValueInternal packs the keyframe frames, values
 * and progress into the reused frameInfo and passes it to getValue. By default getValue ignores
 * that data and returns the value given at construction, or null from the no-argument constructor.
 * Subclasses override getValue to compute a value per frame.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueCallback2<T> {
    protected T value;
    /**
     * One LottieFrameInfo is reused for every call, so getValue must not keep a reference to it past the
     * call.
     */
    private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

    private BaseKeyframeAnimation<?, ?> animation;

    public ValueCallback2() {
        value = null;
    }

    public ValueCallback2(T value) {
        this.value = value;
    }

    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(frameInfo.set(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress));
    }

    public T getValue(LottieFrameInfo<T> frameInfo) {
        return value;
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
