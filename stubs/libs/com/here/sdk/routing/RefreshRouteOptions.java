// Stand-in for the HERE SDK's RefreshRouteOptions (vendor SDK, not served here): the transport mode
// a route is refreshed with.
package com.here.sdk.routing;

public final class RefreshRouteOptions {
    final Object transportOptions;

    public RefreshRouteOptions(CarOptions carOptions) {
        transportOptions = carOptions;
    }

    public RefreshRouteOptions(EVCarOptions evCarOptions) {
        transportOptions = evCarOptions;
    }

    public RefreshRouteOptions(PedestrianOptions pedestrianOptions) {
        transportOptions = pedestrianOptions;
    }
}
