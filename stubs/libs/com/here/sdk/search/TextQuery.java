// Stand-in for the HERE SDK's TextQuery (vendor SDK, not served here): text searched around a centre.
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

public final class TextQuery {
    public static final class Area {
        final GeoCoordinates center;

        public Area(GeoCoordinates center) {
            this.center = center;
        }
    }

    final String query;
    final Area area;

    public TextQuery(String query, Area area) {
        this.query = query;
        this.area = area;
    }
}
