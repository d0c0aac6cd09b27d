// Stand-in for the HERE SDK's GeoCoordinatesUpdate (vendor SDK, not served here): a camera target.
package com.here.sdk.core;

public final class GeoCoordinatesUpdate {
    public double latitude;
    public double longitude;

    public GeoCoordinatesUpdate(GeoCoordinates coordinates) {
        this(coordinates.latitude, coordinates.longitude);
    }

    public GeoCoordinatesUpdate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
