// Stand-in for the HERE SDK's MapScene (vendor SDK, not served here), part of a renderer: it keeps
// the loaded scheme, the enabled features and the markers, 3D markers, polylines and polygons on the
// map, and calls the load callback on the main thread (INVALID_SCHEME for a null scheme) while the
// view is not destroyed.
package com.here.sdk.mapview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapScene {

    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }

    private final MapView view;
    private MapScheme scheme;
    final List<MapMarker> markers = new ArrayList<>();
    final List<MapMarker3D> markers3d = new ArrayList<>();
    final List<MapPolyline> polylines = new ArrayList<>();
    final List<MapPolygon> polygons = new ArrayList<>();
    private final Map<String, String> features = new HashMap<>();

    MapScene(MapView view) {
        this.view = view;
    }

    public void loadScene(MapScheme mapScheme, LoadSceneCallback callback) {
        MapError error = mapScheme == null ? MapError.INVALID_SCHEME : null;
        if (error == null) {
            scheme = mapScheme;
            view.invalidate();
        }
        if (callback != null) {
            // A map view destroyed before the scene loads calls nothing back.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (view.created) callback.onLoadScene(error);
            });
        }
    }

    public void enableFeatures(Map<String, String> mapFeatures) {
        features.putAll(mapFeatures);
    }

    public void disableFeatures(List<String> mapFeatures) {
        for (String feature : mapFeatures) features.remove(feature);
    }

    public void addMapMarker(MapMarker marker) {
        if (!markers.contains(marker)) markers.add(marker);
        view.invalidate();
    }

    public void removeMapMarker(MapMarker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public void addMapMarker3d(MapMarker3D marker) {
        if (!markers3d.contains(marker)) markers3d.add(marker);
        view.invalidate();
    }

    public void removeMapMarker3d(MapMarker3D marker) {
        markers3d.remove(marker);
        view.invalidate();
    }

    public void addMapPolyline(MapPolyline polyline) {
        if (!polylines.contains(polyline)) polylines.add(polyline);
        view.invalidate();
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
        view.invalidate();
    }

    public void addMapPolygon(MapPolygon polygon) {
        if (!polygons.contains(polygon)) polygons.add(polygon);
        view.invalidate();
    }

    public void removeMapPolygon(MapPolygon polygon) {
        polygons.remove(polygon);
        view.invalidate();
    }
}
