// Stand-in for the HERE SDK's RouteHandle (vendor SDK, not served here): what a route can be
// refreshed from, here its waypoints.
package com.here.sdk.routing;

import java.util.List;

public final class RouteHandle {
    final List<Waypoint> waypoints;

    RouteHandle(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }
}
