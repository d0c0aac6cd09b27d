// Stand-in for the HERE SDK's MapPolyline (vendor SDK, not served here): a line drawn along a
// GeoPolyline with a width and colours.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.Metadata;

public class MapPolyline {
    private GeoPolyline geometry;
    private double lineWidth;
    private Color lineColor;
    private double outlineWidth;
    private Color outlineColor;
    private Metadata metadata;
    private int drawOrder;

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color) {
        this(geometry, widthInPixels, color, 0.0, color);
    }

    public MapPolyline(GeoPolyline geometry, double widthInPixels, Color color, double outlineWidthInPixels, Color outlineColor) {
        this.geometry = geometry;
        this.lineWidth = widthInPixels;
        this.lineColor = color;
        this.outlineWidth = outlineWidthInPixels;
        this.outlineColor = outlineColor;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    /**
     * Setters here request no redraw, since only MapScene's add and remove call invalidate; on
     * HERE the line changes on the map at once.
     */
    public void setGeometry(GeoPolyline geometry) {
        this.geometry = geometry;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(double width) {
        lineWidth = width;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Color getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(Color color) {
        outlineColor = color;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public int getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(int drawOrder) {
        this.drawOrder = drawOrder;
    }
}
