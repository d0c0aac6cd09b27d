// Stand-in for the HERE SDK's Gestures (vendor SDK, not served here): the map view's gesture
// listeners and the gestures whose default camera action is turned off. The map view hands its
// touches to tap and pan here.
package com.here.sdk.gestures;

import com.here.sdk.core.Point2D;

import java.util.EnumSet;
import java.util.Set;

public final class Gestures {
    private TapListener tapListener;
    private PanListener panListener;
    private final Set<GestureType> disabled = EnumSet.noneOf(GestureType.class);

    public void setTapListener(TapListener listener) {
        tapListener = listener;
    }

    public void setPanListener(PanListener listener) {
        panListener = listener;
    }

    public void disableDefaultAction(GestureType type) {
        disabled.add(type);
    }

    public boolean isDefaultActionEnabled(GestureType type) {
        return !disabled.contains(type);
    }

    public void tap(Point2D origin) {
        if (tapListener != null) tapListener.onTap(origin);
    }

    public void pan(GestureState state, Point2D origin, Point2D translation, double velocity) {
        if (panListener != null) panListener.onPan(state, origin, translation, velocity);
    }
}
