// Stand-in for the HERE SDK's RoutingEngine (vendor SDK, not served here): routes run straight
// between consecutive waypoints. A section's length is the great-circle distance between its
// waypoints; its duration is that length at a fixed speed per transport mode (car and EV 40 km/h,
// pedestrian 5 km/h). For EV routes the charge drops by the consumption model's Wh per metre (150 Wh
// per km when unset) plus its auxiliary Wh per second; with ensureReachability a charge below the
// minimum at the destination fails with NO_REACHABLE_CHARGING_STATION_FOUND, as no charging stop is
// planned. Fewer than two waypoints or coordinates out of range give INVALID_PARAMETER; refreshing
// without a handle gives NO_ROUTE_HANDLE. Callbacks come on the main thread.
package com.here.sdk.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoPolyline;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;
import com.here.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Computes each route synchronously inside the call and only posts the callback to the main
 * thread. Unlike the HERE SDK engine, which routes over the road network and can return
 * alternatives and charging stops, it plans no charging and gives exactly one route on success.
 */
public final class RoutingEngine {
    static final double CAR_SPEED_METERS_PER_SECOND = 40_000.0 / 3600.0;
    static final double PEDESTRIAN_SPEED_METERS_PER_SECOND = 5_000.0 / 3600.0;
    static final double DEFAULT_EV_WATT_HOURS_PER_METER = 0.15;

    private final Handler main = new Handler(Looper.getMainLooper());

    public RoutingEngine() throws InstantiationErrorException {
        SDKNativeEngine.requireSharedInstance();
    }

    public TaskHandle calculateRoute(List<Waypoint> waypoints, CarOptions options, CalculateRouteCallback callback) {
        return deliver(calculate(waypoints, options.routeOptions, CAR_SPEED_METERS_PER_SECOND, null), callback);
    }

    public TaskHandle calculateRoute(List<Waypoint> waypoints, EVCarOptions options, CalculateRouteCallback callback) {
        return deliver(calculate(waypoints, options.routeOptions, CAR_SPEED_METERS_PER_SECOND, options), callback);
    }

    public TaskHandle calculateRoute(List<Waypoint> waypoints, PedestrianOptions options, CalculateRouteCallback callback) {
        return deliver(calculate(waypoints, options.routeOptions, PEDESTRIAN_SPEED_METERS_PER_SECOND, null), callback);
    }

    /** Recalculates the route of the handle from a new start. */
    public TaskHandle refreshRoute(RouteHandle routeHandle, Waypoint startingPoint, RefreshRouteOptions options,
                                   CalculateRouteCallback callback) {
        if (routeHandle == null) {
            return deliver(new Result(RoutingError.NO_ROUTE_HANDLE, null), callback);
        }
        List<Waypoint> waypoints = new ArrayList<>(routeHandle.waypoints);
        if (startingPoint != null) {
            waypoints.set(0, startingPoint);
        }
        Object transport = options == null ? null : options.transportOptions;
        Result result;
        if (transport instanceof EVCarOptions) {
            result = calculate(waypoints, ((EVCarOptions) transport).routeOptions, CAR_SPEED_METERS_PER_SECOND, (EVCarOptions) transport);
        } else if (transport instanceof PedestrianOptions) {
            result = calculate(waypoints, ((PedestrianOptions) transport).routeOptions, PEDESTRIAN_SPEED_METERS_PER_SECOND, null);
        } else if (transport instanceof CarOptions) {
            result = calculate(waypoints, ((CarOptions) transport).routeOptions, CAR_SPEED_METERS_PER_SECOND, null);
        } else {
            result = new Result(RoutingError.INVALID_PARAMETER, null);
        }
        return deliver(result, callback);
    }

    private static final class Result {
        final RoutingError error;
        final List<Route> routes;

        Result(RoutingError error, List<Route> routes) {
            this.error = error;
            this.routes = routes;
        }
    }

    private TaskHandle deliver(Result result, CalculateRouteCallback callback) {
        TaskHandle task = new TaskHandle();
        main.post(() -> {
            if (task.finish()) callback.onRouteCalculated(result.error, result.routes);
        });
        return task;
    }

    private static boolean valid(Waypoint w) {
        return w != null && w.coordinates != null
                && Math.abs(w.coordinates.latitude) <= 90 && Math.abs(w.coordinates.longitude) <= 180;
    }

    static Result calculate(List<Waypoint> waypoints, RouteOptions routeOptions, double speed, EVCarOptions ev) {
        if (waypoints == null || waypoints.size() < 2) {
            return new Result(RoutingError.INVALID_PARAMETER, null);
        }
        for (Waypoint w : waypoints) {
            if (!valid(w)) return new Result(RoutingError.INVALID_PARAMETER, null);
        }
        Double charge = ev == null ? null : ev.batterySpecifications.initialChargeInKilowattHours;
        List<Section> sections = new ArrayList<>();
        List<GeoCoordinates> routeVertices = new ArrayList<>();
        double totalLength = 0;
        long totalSeconds = 0;
        try {
            for (int i = 0; i + 1 < waypoints.size(); i++) {
                GeoCoordinates from = waypoints.get(i).coordinates;
                GeoCoordinates to = waypoints.get(i + 1).coordinates;
                double length = from.distanceTo(to);
                long seconds = Math.round(length / speed);
                Double arrivalCharge = null;
                if (ev != null) {
                    double whPerMeter = ev.consumptionModel.ascentConsumptionInWattHoursPerMeter > 0
                            ? ev.consumptionModel.ascentConsumptionInWattHoursPerMeter : DEFAULT_EV_WATT_HOURS_PER_METER;
                    double usedWh = length * whPerMeter + seconds * ev.consumptionModel.auxiliaryConsumptionInWattHoursPerSecond;
                    arrivalCharge = Math.max(0.0, charge - usedWh / 1000.0);
                }
                sections.add(new Section(new GeoPolyline(Arrays.asList(from, to)), (int) Math.round(length),
                        Duration.ofSeconds(seconds), new RoutePlace(from, charge), new RoutePlace(to, arrivalCharge)));
                if (routeVertices.isEmpty()) routeVertices.add(from);
                routeVertices.add(to);
                totalLength += length;
                totalSeconds += seconds;
                charge = arrivalCharge;
            }
            if (ev != null && ev.ensureReachability && charge != null
                    && charge < ev.batterySpecifications.minChargeAtDestinationInKilowattHours) {
                return new Result(RoutingError.NO_REACHABLE_CHARGING_STATION_FOUND, null);
            }
            RouteOptions options = routeOptions != null ? routeOptions : new RouteOptions();
            // The handle keeps a copy of the waypoints, so a refresh recalculates straight
            // sections from them rather than reusing a stored road route.
            RouteHandle handle = options.enableRouteHandle ? new RouteHandle(new ArrayList<>(waypoints)) : null;
            Route route = new Route(sections, new GeoPolyline(routeVertices), totalLength, Duration.ofSeconds(totalSeconds),
                    options.optimizationMode, handle);
            // RouteOptions.alternatives is never read here, so a single route comes back even when
            // alternatives are requested.
            return new Result(null, Collections.singletonList(route));
        } catch (InstantiationErrorException e) {
            return new Result(RoutingError.INTERNAL_ERROR, null);
        }
    }
}
