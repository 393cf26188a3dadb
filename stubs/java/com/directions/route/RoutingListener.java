package com.directions.route;

import java.util.ArrayList;

/** Stand-in for Google-Directions-Android's RoutingListener: what a route request reports. */
public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> routes, int shortestRouteIndex);

    void onRoutingCancelled();
}
