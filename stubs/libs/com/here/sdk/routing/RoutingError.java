// Stand-in for the HERE SDK's RoutingError (com.here.sdk, vendor SDK not served here): why no route was calculated.
package com.here.sdk.routing;

public enum RoutingError {
    INTERNAL_ERROR, INVALID_PARAMETER, NO_ROUTE_FOUND, NO_ROUTE_HANDLE, ROUTE_LENGTH_LIMIT_EXCEEDED, NO_REACHABLE_CHARGING_STATION_FOUND, OPERATION_CANCELLED
}
