// Stand-in for the HERE SDK's AvoidanceOptions (vendor SDK, not served here).
package com.here.sdk.routing;

import java.util.ArrayList;
import java.util.List;

public final class AvoidanceOptions {
    public List<RoadFeatures> roadFeatures = new ArrayList<>();
}
