// Stand-in for the HERE SDK's MapMarker3D (vendor SDK, not served here): a 3D model at coordinates,
// turned by a bearing.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

public class MapMarker3D {
    private GeoCoordinates coordinates;
    private final MapMarker3DModel model;
    private double bearing;
    private double scale = 1.0;

    public MapMarker3D(GeoCoordinates coordinates, MapMarker3DModel model) {
        this.coordinates = coordinates;
        this.model = model;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public MapMarker3DModel getModel() {
        return model;
    }
}
