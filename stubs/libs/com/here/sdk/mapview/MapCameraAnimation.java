// Stand-in for the HERE SDK's MapCameraAnimation (vendor SDK, not served here): a camera move, kept
// as the target (and distance) it ends at.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;
import com.here.time.Duration;

public final class MapCameraAnimation {
    final GeoCoordinates target;
    final MapMeasure measure;
    final Duration duration;

    MapCameraAnimation(GeoCoordinates target, MapMeasure measure, Duration duration) {
        this.target = target;
        this.measure = measure;
        this.duration = duration;
    }
}
