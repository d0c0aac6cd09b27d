// Stand-in for the HERE SDK's MapImageFactory (vendor SDK, not served here).
package com.here.sdk.mapview;

import android.content.res.Resources;

public final class MapImageFactory {
    private MapImageFactory() {
    }

    public static MapImage fromResource(Resources resources, int resourceId) {
        return new MapImage(resources, resourceId);
    }
}
