// Stand-in for the HERE SDK's PickMapItemsResult (vendor SDK, not served here): the map items found
// around a picked view point.
package com.here.sdk.mapview;

import java.util.List;

public final class PickMapItemsResult {
    private final List<MapMarker> markers;
    private final List<MapPolyline> polylines;
    private final List<MapPolygon> polygons;

    PickMapItemsResult(List<MapMarker> markers, List<MapPolyline> polylines, List<MapPolygon> polygons) {
        this.markers = markers;
        this.polylines = polylines;
        this.polygons = polygons;
    }

    public List<MapMarker> getMarkers() {
        return markers;
    }

    public List<MapPolyline> getPolylines() {
        return polylines;
    }

    public List<MapPolygon> getPolygons() {
        return polygons;
    }
}
