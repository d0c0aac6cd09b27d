// Stand-in for the HERE SDK's MapMeasure (vendor SDK, not served here): how far the camera is, as a
// distance to the target in metres or a zoom level.
package com.here.sdk.mapview;

public final class MapMeasure {
    public enum Kind {
        DISTANCE, ZOOM_LEVEL, SCALE
    }

    public Kind kind;
    public double value;

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
