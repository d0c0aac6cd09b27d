// Stand-in for the HERE SDK's MapImage (vendor SDK, not served here): a marker image, kept as the
// drawable resource it was made from.
package com.here.sdk.mapview;

import android.content.res.Resources;

public final class MapImage {
    final Resources resources;
    final int resourceId;

    MapImage(Resources resources, int resourceId) {
        this.resources = resources;
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MapImage && ((MapImage) obj).resourceId == resourceId;
    }

    @Override
    public int hashCode() {
        return resourceId;
    }
}
