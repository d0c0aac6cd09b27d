// Stand-in for the HERE SDK's GeoPolygon (vendor SDK, not served here): a closed ring of points; a
// circle becomes a 72-sided ring around its centre.
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolygon {
    public List<GeoCoordinates> vertices;

    public GeoPolygon(List<GeoCoordinates> vertices) {
        this.vertices = vertices;
    }

    public GeoPolygon(GeoCircle circle) {
        vertices = new ArrayList<>();
        double angular = circle.radiusInMeters / GeoCoordinates.EARTH_RADIUS_METERS;
        double lat1 = Math.toRadians(circle.center.latitude);
        double lon1 = Math.toRadians(circle.center.longitude);
        for (int i = 0; i < 72; i++) {
            double bearing = Math.toRadians(i * 5.0);
            double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular) + Math.cos(lat1) * Math.sin(angular) * Math.cos(bearing));
            double lon2 = lon1 + Math.atan2(Math.sin(bearing) * Math.sin(angular) * Math.cos(lat1),
                    Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
            vertices.add(new GeoCoordinates(Math.toDegrees(lat2), Math.toDegrees(lon2)));
        }
    }
}
