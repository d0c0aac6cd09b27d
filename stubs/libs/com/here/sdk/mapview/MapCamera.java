// Stand-in for the HERE SDK's MapCamera (vendor SDK, not served here), part of a renderer: it keeps
// the camera target, distance, bearing and tilt that lookAt, zoomBy and animations set (animations
// end at once) and works out the visible box from the distance and the view size (60 degree field
// of view, flat earth around the target). It starts over Hanoi at 10 km.
package com.here.sdk.mapview;

import android.os.Bundle;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.Point2D;

public final class MapCamera {
    private static final double METERS_PER_DEGREE = 111_320.0;
    private static final double HALF_FOV_TAN = Math.tan(Math.toRadians(30));
    private static final double MIN_DISTANCE = 10.0;
    private static final double MAX_DISTANCE = 40_000_000.0;

    public static final class State {
        public final GeoCoordinates targetCoordinates;
        public final double distanceToTargetInMeters;
        public final double bearing;
        public final double tilt;

        State(GeoCoordinates targetCoordinates, double distanceToTargetInMeters, double bearing, double tilt) {
            this.targetCoordinates = targetCoordinates;
            this.distanceToTargetInMeters = distanceToTargetInMeters;
            this.bearing = bearing;
            this.tilt = tilt;
        }
    }

    private final MapView view;
    private GeoCoordinates target = new GeoCoordinates(21.0285, 105.8542);
    private double distance = 10_000.0;
    private double bearing;
    private double tilt;
    private Point2D principalPoint;

    MapCamera(MapView view) {
        this.view = view;
    }

    public State getState() {
        return new State(target, distance, bearing, tilt);
    }

    public Point2D getPrincipalPoint() {
        return principalPoint != null ? principalPoint : new Point2D(view.getWidth() / 2.0, view.getHeight() / 2.0);
    }

    /**
     * The principal point is only stored and returned; the projections below still use the view
     * centre, whereas HERE places the camera target at the principal point.
     */
    public void setPrincipalPoint(Point2D point) {
        principalPoint = point;
    }

    /** Metres that one view pixel spans at the target. */
    double metersPerPixel() {
        int height = Math.max(1, view.getHeight());
        return 2 * distance * HALF_FOV_TAN / height;
    }

    public GeoBox getBoundingBox() {
        double mpp = metersPerPixel();
        double halfHeight = Math.max(1, view.getHeight()) / 2.0 * mpp;
        double halfWidth = Math.max(1, view.getWidth()) / 2.0 * mpp;
        double dLat = halfHeight / METERS_PER_DEGREE;
        double dLon = halfWidth / (METERS_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(target.latitude))));
        return new GeoBox(new GeoCoordinates(target.latitude - dLat, target.longitude - dLon),
                new GeoCoordinates(target.latitude + dLat, target.longitude + dLon));
    }

    /** The coordinates under a view point. */
    GeoCoordinates viewToGeoCoordinates(Point2D point) {
        // Projections ignore bearing and tilt, treating the map as north-up and seen straight
        // down, while HERE rotates and tilts the view by them.
        double mpp = metersPerPixel();
        double dx = (point.x - view.getWidth() / 2.0) * mpp;
        double dy = (view.getHeight() / 2.0 - point.y) * mpp;
        return new GeoCoordinates(target.latitude + dy / METERS_PER_DEGREE,
                target.longitude + dx / (METERS_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(target.latitude)))));
    }

    /** The view point of coordinates. */
    Point2D geoToViewCoordinates(GeoCoordinates c) {
        double mpp = metersPerPixel();
        double dy = (c.latitude - target.latitude) * METERS_PER_DEGREE;
        double dx = (c.longitude - target.longitude) * METERS_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(target.latitude)));
        return new Point2D(view.getWidth() / 2.0 + dx / mpp, view.getHeight() / 2.0 - dy / mpp);
    }

    public void lookAt(GeoCoordinates target) {
        this.target = target;
        view.onCameraChanged();
    }

    public void lookAt(GeoCoordinates target, MapMeasure measure) {
        this.target = target;
        applyMeasure(measure);
        view.onCameraChanged();
    }

    public void lookAt(GeoCoordinates target, GeoOrientationUpdate orientation, MapMeasure measure) {
        applyOrientation(orientation);
        lookAt(target, measure);
    }

    /** Centres the box and sets the distance at which it just fits the view. */
    public void lookAt(GeoBox box, GeoOrientationUpdate orientation) {
        applyOrientation(orientation);
        target = box.getCenter();
        double heightMeters = (box.northEastCorner.latitude - box.southWestCorner.latitude) * METERS_PER_DEGREE;
        double widthMeters = (box.northEastCorner.longitude - box.southWestCorner.longitude) * METERS_PER_DEGREE
                * Math.max(0.01, Math.cos(Math.toRadians(target.latitude)));
        double aspect = Math.max(1, view.getWidth()) / (double) Math.max(1, view.getHeight());
        double neededHeight = Math.max(heightMeters, widthMeters / aspect);
        distance = clamp(neededHeight / 2.0 / HALF_FOV_TAN);
        view.onCameraChanged();
    }

    /** Zooms in (factor above 1) or out (below 1), keeping the coordinates under the point in place. */
    public void zoomBy(double factor, Point2D origin) {
        if (factor <= 0) return;
        GeoCoordinates anchor = viewToGeoCoordinates(origin);
        distance = clamp(distance / factor);
        Point2D moved = geoToViewCoordinates(anchor);
        GeoCoordinates shifted = viewToGeoCoordinates(new Point2D(view.getWidth() / 2.0 + (moved.x - origin.x),
                view.getHeight() / 2.0 + (moved.y - origin.y)));
        target = shifted;
        view.onCameraChanged();
    }

    public void startAnimation(MapCameraAnimation animation) {
        target = animation.target;
        applyMeasure(animation.measure);
        view.onCameraChanged();
    }

    /**
     * A SCALE measure leaves the distance unchanged here, though HERE accepts scale as a camera
     * measure.
     */
    private void applyMeasure(MapMeasure measure) {
        if (measure == null) return;
        if (measure.kind == MapMeasure.Kind.DISTANCE) {
            distance = clamp(measure.value);
        } else if (measure.kind == MapMeasure.Kind.ZOOM_LEVEL) {
            distance = clamp(40_000_000.0 / Math.pow(2, measure.value));
        }
    }

    private void applyOrientation(GeoOrientationUpdate orientation) {
        if (orientation == null) return;
        if (orientation.bearing != null) bearing = orientation.bearing;
        if (orientation.tilt != null) tilt = orientation.tilt;
    }

    Bundle save() {
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", target.latitude);
        bundle.putDouble("longitude", target.longitude);
        bundle.putDouble("distance", distance);
        bundle.putDouble("bearing", bearing);
        bundle.putDouble("tilt", tilt);
        return bundle;
    }

    void restore(Bundle bundle) {
        target = new GeoCoordinates(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
        distance = clamp(bundle.getDouble("distance", distance));
        bearing = bundle.getDouble("bearing");
        tilt = bundle.getDouble("tilt");
    }

    private static double clamp(double d) {
        return Math.max(MIN_DISTANCE, Math.min(MAX_DISTANCE, d));
    }
}
