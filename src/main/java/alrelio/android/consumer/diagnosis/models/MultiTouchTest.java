package alrelio.android.consumer.diagnosis.models;

/**
 * One round of the multi-touch check: how many fingers (circles) it asks for, and whether the
 * user has touched them all at once.
 */
public class MultiTouchTest {
    private final int circleCount;
    private boolean complete;

    public MultiTouchTest(int circleCount, boolean complete) {
        this.circleCount = circleCount;
        this.complete = complete;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
