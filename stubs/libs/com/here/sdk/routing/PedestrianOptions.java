// Stand-in for the HERE SDK's PedestrianOptions (vendor SDK, not served here).
package com.here.sdk.routing;

public final class PedestrianOptions {
    public RouteOptions routeOptions = new RouteOptions();
    public AvoidanceOptions avoidanceOptions = new AvoidanceOptions();
}
