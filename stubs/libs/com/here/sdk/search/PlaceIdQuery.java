// Stand-in for the HERE SDK's PlaceIdQuery (vendor SDK, not served here).
package com.here.sdk.search;

public final class PlaceIdQuery {
    final String id;

    public PlaceIdQuery(String id) {
        this.id = id;
    }
}
