// Stand-in for the HERE SDK's CarOptions (vendor SDK, not served here).
package com.here.sdk.routing;

public final class CarOptions {
    public RouteOptions routeOptions = new RouteOptions();
    public AvoidanceOptions avoidanceOptions = new AvoidanceOptions();
}
