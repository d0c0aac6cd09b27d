// Stand-in for the HERE SDK's Waypoint (vendor SDK, not served here).
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class Waypoint {
    public GeoCoordinates coordinates;

    public Waypoint(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
