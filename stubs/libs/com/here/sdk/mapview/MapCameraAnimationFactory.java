// Stand-in for the HERE SDK's MapCameraAnimationFactory (vendor SDK, not served here).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoCoordinatesUpdate;
import com.here.time.Duration;

public final class MapCameraAnimationFactory {
    private MapCameraAnimationFactory() {
    }

    /**
     * bowFactor is unused here; HERE uses it to shape the flight's arc.
     */
    public static MapCameraAnimation flyTo(GeoCoordinatesUpdate target, double bowFactor, Duration duration) {
        return new MapCameraAnimation(new GeoCoordinates(target.latitude, target.longitude), null, duration);
    }

    public static MapCameraAnimation flyTo(GeoCoordinatesUpdate target, MapMeasure zoom, double bowFactor, Duration duration) {
        return new MapCameraAnimation(new GeoCoordinates(target.latitude, target.longitude), zoom, duration);
    }
}
