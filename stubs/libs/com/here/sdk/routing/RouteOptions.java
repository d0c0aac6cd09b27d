// Stand-in for the HERE SDK's RouteOptions (vendor SDK, not served here).
package com.here.sdk.routing;

public final class RouteOptions {
    public OptimizationMode optimizationMode = OptimizationMode.FASTEST;
    public int alternatives;
    public boolean enableRouteHandle;

    public RouteOptions() {
    }

    public RouteOptions(OptimizationMode optimizationMode, int alternatives) {
        this.optimizationMode = optimizationMode;
        this.alternatives = alternatives;
    }
}
