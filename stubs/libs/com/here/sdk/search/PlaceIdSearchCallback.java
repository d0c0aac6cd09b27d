// Stand-in for the HERE SDK's PlaceIdSearchCallback (vendor SDK, not served here): the result of a lookup by place id.
package com.here.sdk.search;

public interface PlaceIdSearchCallback {
    void onPlaceIdSearchCompleted(SearchError searchError, Place place);
}
