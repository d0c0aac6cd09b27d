// Stand-in for the HERE SDK's CategoryQuery (vendor SDK, not served here): places of some categories
// (optionally with a word in their title) around a centre, optionally within a circle.
package com.here.sdk.search;

import com.here.sdk.core.GeoCircle;
import com.here.sdk.core.GeoCoordinates;

import java.util.List;

public final class CategoryQuery {
    public static final class Area {
        final GeoCoordinates center;
        final GeoCircle circle;

        public Area(GeoCoordinates center) {
            this(center, null);
        }

        public Area(GeoCoordinates center, GeoCircle inCircle) {
            this.center = center;
            this.circle = inCircle;
        }
    }

    final List<PlaceCategory> categories;
    final String filter;
    final Area area;

    public CategoryQuery(List<PlaceCategory> categories, Area area) {
        this(categories, null, area);
    }

    public CategoryQuery(List<PlaceCategory> categories, String filter, Area area) {
        this.categories = categories;
        this.filter = filter;
        this.area = area;
    }
}
