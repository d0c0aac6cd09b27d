// Stand-in for the HERE SDK's Route (vendor SDK, not served here): sections, total length and
// duration, geometry and bounding box of a calculated route.
package com.here.sdk.routing;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.time.Duration;

import java.util.List;

/**
 * Built by the stub engine, whose geometry joins the waypoints with straight lines rather than
 * following roads as HERE SDK routes do.
 */
public final class Route {
    private final List<Section> sections;
    private final GeoPolyline geometry;
    private final double lengthInMeters;
    private final Duration duration;
    private final OptimizationMode optimizationMode;
    private final RouteHandle routeHandle;

    Route(List<Section> sections, GeoPolyline geometry, double lengthInMeters, Duration duration,
          OptimizationMode optimizationMode, RouteHandle routeHandle) {
        this.sections = sections;
        this.geometry = geometry;
        this.lengthInMeters = lengthInMeters;
        this.duration = duration;
        this.optimizationMode = optimizationMode;
        this.routeHandle = routeHandle;
    }

    public List<Section> getSections() {
        return sections;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public double getLengthInMeters() {
        return lengthInMeters;
    }

    public Duration getDuration() {
        return duration;
    }

    public GeoBox getBoundingBox() {
        List<GeoCoordinates> vertices = geometry.vertices;
        return GeoBox.containing(vertices);
    }

    public OptimizationMode getOptimizationMode() {
        return optimizationMode;
    }

    public RouteHandle getRouteHandle() {
        return routeHandle;
    }
}
