// Stand-in for the HERE SDK's EVCarOptions (vendor SDK, not served here).
package com.here.sdk.routing;

public final class EVCarOptions {
    public RouteOptions routeOptions = new RouteOptions();
    public AvoidanceOptions avoidanceOptions = new AvoidanceOptions();
    public EVConsumptionModel consumptionModel = new EVConsumptionModel();
    public BatterySpecifications batterySpecifications = new BatterySpecifications();
    public boolean ensureReachability;
}
