/*
 * Walking route marked unavailable. It stores distance, duration and a new BoundingArea built from
 * the given bounds, rather than the caller's own object.
 */
package app.route;

import routing.BoundingArea;

public class WalkingRoute extends RouteBase {

    private int distance;
    private int duration;
    private BoundingArea bounds;

    public WalkingRoute(int distance, int duration, BoundingArea bounds, String name) {
        super(false, name);
        this.distance = distance;
        this.duration = duration;
        this.bounds = new BoundingArea(bounds);
    }

    public BoundingArea getBounds() {
        return bounds;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
