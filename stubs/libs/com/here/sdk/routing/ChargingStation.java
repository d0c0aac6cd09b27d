// Stand-in for the HERE SDK's ChargingStation (vendor SDK, not served here): a charging stop of a
// route.
package com.here.sdk.routing;

public final class ChargingStation {
    public String id;
    public String name;
}
