// Stand-in for the HERE SDK's GeoBox (vendor SDK, not served here): a latitude/longitude rectangle.
package com.here.sdk.core;

import java.util.List;
import java.util.Objects;

public final class GeoBox {
    public GeoCoordinates southWestCorner;
    public GeoCoordinates northEastCorner;

    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner;
        this.northEastCorner = northEastCorner;
    }

    /** The smallest box holding all the points, or null for none. */
    public static GeoBox containing(List<GeoCoordinates> geoCoordinates) {
        if (geoCoordinates == null || geoCoordinates.isEmpty()) return null;
        double south = 90, west = 180, north = -90, east = -180;
        for (GeoCoordinates c : geoCoordinates) {
            south = Math.min(south, c.latitude);
            north = Math.max(north, c.latitude);
            west = Math.min(west, c.longitude);
            east = Math.max(east, c.longitude);
        }
        return new GeoBox(new GeoCoordinates(south, west), new GeoCoordinates(north, east));
    }

    public boolean contains(GeoCoordinates c) {
        return c.latitude >= southWestCorner.latitude && c.latitude <= northEastCorner.latitude
                && c.longitude >= southWestCorner.longitude && c.longitude <= northEastCorner.longitude;
    }

    public GeoCoordinates getCenter() {
        return new GeoCoordinates((southWestCorner.latitude + northEastCorner.latitude) / 2,
                (southWestCorner.longitude + northEastCorner.longitude) / 2);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GeoBox)) return false;
        GeoBox o = (GeoBox) obj;
        return Objects.equals(southWestCorner, o.southWestCorner) && Objects.equals(northEastCorner, o.northEastCorner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(southWestCorner, northEastCorner);
    }
}
