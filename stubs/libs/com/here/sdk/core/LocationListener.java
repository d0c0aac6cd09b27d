// Stand-in for the HERE SDK's LocationListener (vendor SDK, not served here).
package com.here.sdk.core;

public interface LocationListener {
    void onLocationUpdated(Location location);
}
