/*
 * Driving route value object whose two constructors always mark it available and pass its name up
 * through RouteBase. It stores distance in metres, duration, origin, destination, bounds and
 * waypoints. At construction it also builds the path elements with PathBuilder from origin and
 * destination. The shorter constructor computes the bounds with BoundsCalculator from origin and
 * destination only, so the waypoints do not widen them.
 */
package app.route;

import routing.BoundingArea;
import routing.BoundsCalculator;
import routing.PathBuilder;
import routing.PathElement;
import routing.StartPoint;
import routing.WaypointList;

public class DrivingRoute extends RouteBase {

    private int distance;
    private int duration;
    private StartPoint origin;
    private PathElement destination;
    private BoundingArea bounds;
    private WaypointList waypoints;
    private PathElement[] legs;

    public DrivingRoute(int distanceMetres, int duration, StartPoint origin,
                        PathElement destination, BoundingArea bounds, WaypointList waypoints,
                        String name) {
        super(true, name);

        // distanceMetres is stored as distance, so getDistance returns metres.
        this.distance = distanceMetres;
        this.duration = duration;
        this.origin = origin;
        this.destination = destination;
        this.bounds = bounds;
        this.waypoints = waypoints;
        this.legs = new PathBuilder(origin, destination).build();
    }

    public DrivingRoute(int distanceMetres, int duration, StartPoint origin,
                        PathElement destination, WaypointList waypoints, String name) {
        // Delegates to the full constructor, with the bounds derived from the two end points.
        this(distanceMetres,
                duration,
                origin,
                destination,
                BoundsCalculator.calculate(origin,
                        destination),
                waypoints,
                name);
    }

    public StartPoint getOrigin() {
        return origin;
    }

    public PathElement getDestination() {
        return destination;
    }

    public BoundingArea getBounds() {
        return this.bounds;
    }


    public int getDuration() {
        return duration;
    }

    public int getDistance() {
        return distance;
    }

    public WaypointList getWaypoints() {
        return waypoints;
    }

}
