// Stand-in for the HERE SDK's LocationEngine (vendor SDK, not served here), a positioning device: it
// keeps its listeners and started state and reports its status changes; its position fixes are the
// platform's GPS fixes (the last known one, then each new one while started), as the device has them.
package com.here.sdk.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes come only from the platform GPS provider whatever accuracy start gets, whereas the HERE
 * engine picks its positioning by it; without location permission start still returns
 * ENGINE_STARTED and nothing is delivered.
 */
public final class LocationEngine {
    private final List<LocationListener> locationListeners = new ArrayList<>();
    private final List<LocationStatusListener> statusListeners = new ArrayList<>();
    private boolean started;
    private final LocationManager platform;
    private final android.location.LocationListener platformListener = fix -> deliver(toLocation(fix));

    public LocationEngine() throws InstantiationErrorException {
        platform = (LocationManager) SDKNativeEngine.requireSharedInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only coordinates are copied; bearing, speed and accuracy stay null, and time is when this
     * object is made, not the fix time.
     */
    private static Location toLocation(android.location.Location fix) {
        return fix == null ? null : new Location(new GeoCoordinates(fix.getLatitude(), fix.getLongitude()));
    }

    private void deliver(Location location) {
        if (location == null) return;
        for (LocationListener listener : new ArrayList<>(locationListeners)) {
            listener.onLocationUpdated(location);
        }
    }

    public LocationEngineStatus start(LocationAccuracy accuracy) {
        if (started) {
            return LocationEngineStatus.ALREADY_STARTED;
        }
        started = true;
        notifyStatus(LocationEngineStatus.ENGINE_STARTED);
        try {
            platform.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, platformListener, Looper.getMainLooper());
        } catch (SecurityException noPermission) {
            return LocationEngineStatus.ENGINE_STARTED;
        }
        deliver(getLastKnownLocation());
        return LocationEngineStatus.ENGINE_STARTED;
    }

    public void stop() {
        if (!started) return;
        started = false;
        platform.removeUpdates(platformListener);
        notifyStatus(LocationEngineStatus.ENGINE_STOPPED);
    }

    private void notifyStatus(LocationEngineStatus status) {
        for (LocationStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatusChanged(status);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public Location getLastKnownLocation() {
        try {
            return toLocation(platform.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException noPermission) {
            return null;
        }
    }

    public void addLocationListener(LocationListener listener) {
        if (!locationListeners.contains(listener)) locationListeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        locationListeners.remove(listener);
    }

    public void addLocationStatusListener(LocationStatusListener listener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeLocationStatusListener(LocationStatusListener listener) {
        statusListeners.remove(listener);
    }
}
