// Stand-in for the HERE SDK's OptimizationMode (com.here.sdk, vendor SDK not served here): what a route is optimised for.
package com.here.sdk.routing;

public enum OptimizationMode {
    FASTEST, SHORTEST
}
