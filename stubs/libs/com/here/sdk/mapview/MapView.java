// Stand-in for the HERE SDK's MapView (vendor SDK, not served here), a renderer: it draws no map but
// keeps its scene (markers, polylines, polygons), camera and gestures, lays out pinned views at their
// coordinates, calls its ready listener on the main thread once created and attached, turns touches
// into tap and pan gestures (panning moves the camera unless turned off), picks the markers and
// polylines near a view point, and saves and restores its camera under a bundle key.
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.GestureType;
import com.here.sdk.gestures.Gestures;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the scene, camera, pinned views and gestures in memory and renders no map, unlike the HERE
 * SDK view, which draws map tiles. The ready listener runs once, posted to the main thread, after
 * both onCreate and attachment to a window, in either order. Picking checks each marker by pixel
 * distance from its coordinate and each polyline by distance to its projected segments widened by
 * half the line width, and it never reports polygons.
 */
public class MapView extends FrameLayout implements MapViewBase {

    public interface OnReadyListener {
        void onMapViewReady();
    }

    /** A view kept at coordinates on the map. */
    public final class ViewPin {
        private final View pinnedView;
        private GeoCoordinates geoCoordinates;

        ViewPin(View view, GeoCoordinates geoCoordinates) {
            this.pinnedView = view;
            this.geoCoordinates = geoCoordinates;
        }

        public View getView() {
            return pinnedView;
        }

        public GeoCoordinates getGeoCoordinates() {
            return geoCoordinates;
        }

        public void setGeoCoordinates(GeoCoordinates coordinates) {
            geoCoordinates = coordinates;
            requestLayout();
        }

        public void unpin() {
            pins.remove(this);
            removeView(pinnedView);
        }
    }

    private static LanguageCode primaryLanguage;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MapScene mapScene = new MapScene(this);
    private final MapCamera camera = new MapCamera(this);
    private final Gestures gestures = new Gestures();
    private final List<ViewPin> pins = new ArrayList<>();
    private OnReadyListener onReadyListener;
    boolean created;
    private boolean ready;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public static void setPrimaryLanguage(LanguageCode languageCode) {
        primaryLanguage = languageCode;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        maybeReady();
    }

    public void onResume() {
        maybeReady();
    }

    /**
     * Empty here, while the HERE SDK view pauses its rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        created = false;
        onReadyListener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Creates the view, restoring the camera saved under key. */
    public void onCreate(Bundle savedInstanceState, String key) {
        Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle(key);
        if (saved != null) {
            camera.restore(saved);
        }
        onCreate(savedInstanceState);
    }

    /** Saves the camera under key. */
    public void onSaveInstanceState(Bundle outState, String key) {
        outState.putBundle(key, camera.save());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        maybeReady();
    }

    private void maybeReady() {
        if (ready || !created || !isAttachedToWindow()) return;
        ready = true;
        main.post(() -> {
            if (onReadyListener != null) onReadyListener.onMapViewReady();
        });
    }

    public void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
        if (ready && listener != null) {
            main.post(() -> {
                if (onReadyListener == listener) listener.onMapViewReady();
            });
        }
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    public MapCamera getCamera() {
        return camera;
    }

    public Gestures getGestures() {
        return gestures;
    }

    void onCameraChanged() {
        requestLayout();
        invalidate();
    }

    public ViewPin pinView(View view, GeoCoordinates geoCoordinates) {
        ViewPin pin = new ViewPin(view, geoCoordinates);
        pins.add(pin);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return pin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (ViewPin pin : pins) {
            Point2D p = camera.geoToViewCoordinates(pin.geoCoordinates);
            View v = pin.pinnedView;
            int l = (int) Math.round(p.x - v.getMeasuredWidth() / 2.0);
            int t = (int) Math.round(p.y - v.getMeasuredHeight());
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    /** Markers within radius pixels of the point, and polylines passing within it. */
    public void pickMapItems(Point2D point, double radius, PickMapItemsCallback callback) {
        List<MapMarker> markers = new ArrayList<>();
        for (MapMarker marker : mapScene.markers) {
            Point2D p = camera.geoToViewCoordinates(marker.getCoordinates());
            if (Math.hypot(p.x - point.x, p.y - point.y) <= radius) markers.add(marker);
        }
        List<MapPolyline> polylines = new ArrayList<>();
        for (MapPolyline polyline : mapScene.polylines) {
            List<GeoCoordinates> vertices = polyline.getGeometry().vertices;
            for (int i = 0; i + 1 < vertices.size(); i++) {
                if (distanceToSegment(point, camera.geoToViewCoordinates(vertices.get(i)),
                        camera.geoToViewCoordinates(vertices.get(i + 1))) <= radius + polyline.getLineWidth() / 2) {
                    polylines.add(polyline);
                    break;
                }
            }
        }
        PickMapItemsResult result = new PickMapItemsResult(markers, polylines, new ArrayList<>());
        main.post(() -> callback.onPickMapItems(result));
    }

    private static double distanceToSegment(Point2D p, Point2D a, Point2D b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared));
        return Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    panning = true;
                    gestures.pan(GestureState.BEGIN, new Point2D(downX, downY), new Point2D(0, 0), 0);
                }
                if (panning) {
                    if (gestures.isDefaultActionEnabled(GestureType.PAN)) {
                        GeoCoordinates newTarget = camera.viewToGeoCoordinates(
                                new Point2D(getWidth() / 2.0 - (event.getX() - lastX), getHeight() / 2.0 - (event.getY() - lastY)));
                        camera.lookAt(newTarget);
                    }
                    gestures.pan(GestureState.UPDATE, new Point2D(downX, downY),
                            new Point2D(event.getX() - downX, event.getY() - downY), 0);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    gestures.pan(GestureState.END, new Point2D(downX, downY),
                            new Point2D(event.getX() - downX, event.getY() - downY), 0);
                } else {
                    gestures.tap(new Point2D(event.getX(), event.getY()));
                    performClick();
                }
                panning = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    gestures.pan(GestureState.CANCEL, new Point2D(downX, downY), new Point2D(0, 0), 0);
                }
                panning = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
