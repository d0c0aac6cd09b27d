// Stand-in for the HERE SDK's Place (vendor SDK, not served here): a place of the stand-in search's
// data file, with its distance from the search centre.
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

/**
 * withDistanceFrom returns a new Place with the distance from the centre rounded to whole metres,
 * or a null distance when no centre is given.
 */
public final class Place {
    private final String id;
    private final String title;
    private final Address address;
    private final GeoCoordinates geoCoordinates;
    private final Details details;
    private final Integer distanceInMeters;

    Place(String id, String title, Address address, GeoCoordinates geoCoordinates, Details details, Integer distanceInMeters) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.geoCoordinates = geoCoordinates;
        this.details = details;
        this.distanceInMeters = distanceInMeters;
    }

    Place withDistanceFrom(GeoCoordinates center) {
        Integer distance = center == null ? null : (int) Math.round(center.distanceTo(geoCoordinates));
        return new Place(id, title, address, geoCoordinates, details, distance);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Address getAddress() {
        return address;
    }

    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    public Details getDetails() {
        return details;
    }

    public Integer getDistanceInMeters() {
        return distanceInMeters;
    }
}
