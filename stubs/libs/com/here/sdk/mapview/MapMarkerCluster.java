// Stand-in for the HERE SDK's MapMarkerCluster (vendor SDK, not served here): markers grouped under
// one cluster image.
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.List;

public final class MapMarkerCluster {
    private final MapImage image;
    private final List<MapMarker> markers = new ArrayList<>();

    public MapMarkerCluster(MapImage image) {
        this.image = image;
    }

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
    }

    public void removeAllMapMarkers() {
        markers.clear();
    }
}
