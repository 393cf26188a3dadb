/*
 * Transit route, built through ConfiguredRouteBase as available with null RouteParams. Besides
 * distance, duration, origin, destination, waypoints and transit steps, it keeps the caller's
 * bounds, and getBounds returns those. It also computes a second area from origin and destination
 * with BoundsCalculator, plus path segments with PathBuilder.
 */
package app.route;

import routing.BoundingArea;
import routing.BoundsCalculator;
import routing.PathBuilder;
import routing.PathElement;
import routing.StartPoint;
import routing.WaypointList;

public class TransitRoute extends ConfiguredRouteBase {

    private int distance;
    private int duration;
    private StartPoint origin;
    private PathElement destination;
    private BoundingArea bounds;
    private WaypointList waypoints;
    private WaypointList transitSteps;
    private BoundingArea routeInfo;
    private PathElement[] segments;

    /**
     * Takes duration before distance, the opposite order from DrivingRoute and WalkingRoute, so
     * swapped arguments would not be caught at compile time.
     */
    public TransitRoute(int duration, int distance, StartPoint origin,
                        PathElement destination, WaypointList waypoints, WaypointList transitSteps,
                        BoundingArea bounds) {
        super(true, null);

        this.distance = distance;
        this.duration = duration;
        this.origin = origin;
        this.destination = destination;
        this.bounds = bounds;
        this.waypoints = waypoints;
        this.transitSteps = transitSteps;
        this.routeInfo = BoundsCalculator.calculate(origin, destination);
        this.segments = new PathBuilder(origin, destination).build();
    }

    public StartPoint getOrigin() {
        return origin;
    }

    public PathElement getDestination() {
        return destination;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public WaypointList getWaypoints() {
        return waypoints;
    }

    public WaypointList getTransitSteps() {
        return transitSteps;
    }

    public BoundingArea getBounds() {
        return bounds;
    }
}
