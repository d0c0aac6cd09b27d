// Stand-in for the HERE SDK's PlaceCategory (vendor SDK, not served here): a place category id such
// as "700-7600-0322"; a shorter id ("600-6000") covers the longer ids it starts.
package com.here.sdk.search;

public final class PlaceCategory {
    private final String id;

    public PlaceCategory(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    boolean covers(PlaceCategory other) {
        return other.id.equals(id) || other.id.startsWith(id + "-");
    }
}
