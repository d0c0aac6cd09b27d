// Stand-in for the HERE SDK's GeoOrientationUpdate (vendor SDK, not served here): a new bearing and
// tilt, each null to keep the current one.
package com.here.sdk.core;

public final class GeoOrientationUpdate {
    public Double bearing;
    public Double tilt;

    public GeoOrientationUpdate(Double bearing, Double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
