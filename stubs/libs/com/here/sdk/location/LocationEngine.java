// Stand-in for the HERE SDK's LocationEngine (vendor SDK, not served here), a positioning device: it
// keeps its listeners and started state and reports its status changes, but no position fix ever
// comes (the last known location stays null).
package com.here.sdk.location;

import com.here.sdk.core.Location;
import com.here.sdk.core.LocationListener;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;

public final class LocationEngine {
    private final List<LocationListener> locationListeners = new ArrayList<>();
    private final List<LocationStatusListener> statusListeners = new ArrayList<>();
    private boolean started;

    public LocationEngine() throws InstantiationErrorException {
        SDKNativeEngine.requireSharedInstance();
    }

    public LocationEngineStatus start(LocationAccuracy accuracy) {
        if (started) {
            return LocationEngineStatus.ALREADY_STARTED;
        }
        started = true;
        notifyStatus(LocationEngineStatus.ENGINE_STARTED);
        return LocationEngineStatus.ENGINE_STARTED;
    }

    public void stop() {
        if (!started) return;
        started = false;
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
        return null;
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
