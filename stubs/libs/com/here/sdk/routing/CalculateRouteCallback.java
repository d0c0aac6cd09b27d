// Stand-in for the HERE SDK's CalculateRouteCallback (vendor SDK, not served here).
package com.here.sdk.routing;

import java.util.List;

public interface CalculateRouteCallback {
    void onRouteCalculated(RoutingError routingError, List<Route> routes);
}
