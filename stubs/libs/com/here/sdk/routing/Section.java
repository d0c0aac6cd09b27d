// Stand-in for the HERE SDK's Section (vendor SDK, not served here): the part of a route between two
// waypoints.
package com.here.sdk.routing;

import com.here.sdk.core.GeoPolyline;
import com.here.time.Duration;

import java.util.ArrayList;
import java.util.List;

/**
 * Post actions stay empty in this stub because the engine plans no charging stops, whereas HERE
 * SDK EV routes list charging actions here.
 */
public final class Section {
    private final GeoPolyline geometry;
    private final int lengthInMeters;
    private final Duration duration;
    private final RoutePlace departurePlace;
    private final RoutePlace arrivalPlace;
    private final List<PostAction> postActions = new ArrayList<>();

    Section(GeoPolyline geometry, int lengthInMeters, Duration duration, RoutePlace departurePlace, RoutePlace arrivalPlace) {
        this.geometry = geometry;
        this.lengthInMeters = lengthInMeters;
        this.duration = duration;
        this.departurePlace = departurePlace;
        this.arrivalPlace = arrivalPlace;
    }

    public GeoPolyline getGeometry() {
        return geometry;
    }

    public int getLengthInMeters() {
        return lengthInMeters;
    }

    public Duration getDuration() {
        return duration;
    }

    public RoutePlace getDeparturePlace() {
        return departurePlace;
    }

    public RoutePlace getArrivalPlace() {
        return arrivalPlace;
    }

    public List<PostAction> getPostActions() {
        return postActions;
    }
}
