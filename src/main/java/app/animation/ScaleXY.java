/*
 * Mutable pair of x and y scale factors, defaulting to 1 and 1; isEqualTo compares both with exact
 * float equality.
 */
package app.animation;

public class ScaleXY {
    private float x;
    private float y;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean isEqualTo(float x, float y) {
        return this.x == x && this.y == y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return getX() + "x" + getY();
    }
}
