// Stand-in for the HERE SDK's MapMarker (vendor SDK, not served here): an image placed at
// coordinates on the map.
package com.here.sdk.mapview;

import com.here.sdk.core.Anchor2D;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Metadata;

public class MapMarker {
    private GeoCoordinates coordinates;
    private MapImage image;
    private Anchor2D anchor;
    private Metadata metadata;
    private int drawOrder;

    public MapMarker(GeoCoordinates coordinates, MapImage image) {
        this(coordinates, image, new Anchor2D());
    }

    public MapMarker(GeoCoordinates coordinates, MapImage image, Anchor2D anchor) {
        this.coordinates = coordinates;
        this.image = image;
        this.anchor = anchor;
    }

    public GeoCoordinates getCoordinates() {
        return coordinates;
    }

    /**
     * Moving a marker already on the map requests no redraw here, as only MapScene's add and
     * remove call invalidate; HERE markers update on screen.
     */
    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public MapImage getImage() {
        return image;
    }

    public void setImage(MapImage image) {
        this.image = image;
    }

    public Anchor2D getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor2D anchor) {
        this.anchor = anchor;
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
