package app.animation;

import keyframe.FrameAnimation;

public class ValueCallback2<T> {
    protected T value;
    /**
     * One FrameInfo is reused for every call, so getValue must not keep a reference to it past the
     * call.
     */
    private final FrameInfo<T> frameInfo = new FrameInfo<>();

    private FrameAnimation<?, ?> animation;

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

    /**
     * The default ignores frameInfo and returns the fixed value. Subclasses override this to
     * compute one per frame.
     */
    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }

    public final void setAnimation(FrameAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
