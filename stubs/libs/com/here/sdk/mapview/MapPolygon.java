// Stand-in for the HERE SDK's MapPolygon (vendor SDK, not served here): a filled GeoPolygon.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolygon;
import com.here.sdk.core.Metadata;

public class MapPolygon {
    private GeoPolygon geometry;
    private Color fillColor;
    private Metadata metadata;

    public MapPolygon(GeoPolygon geometry, Color fillColor) {
        this.geometry = geometry;
        this.fillColor = fillColor;
    }

    public GeoPolygon getGeometry() {
        return geometry;
    }

    /**
     * Changes here request no redraw, unlike HERE, where the polygon updates on the map.
     */
    public void setGeometry(GeoPolygon geometry) {
        this.geometry = geometry;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
