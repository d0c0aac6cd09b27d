// Stand-in for the HERE SDK's LocationStatusListener (vendor SDK, not served here).
package com.here.sdk.location;

import java.util.List;

public interface LocationStatusListener {
    void onStatusChanged(LocationEngineStatus locationEngineStatus);

    void onFeaturesNotAvailable(List<LocationFeature> features);
}
