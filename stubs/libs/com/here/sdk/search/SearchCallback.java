// Stand-in for the HERE SDK's SearchCallback (vendor SDK, not served here): the result of a place search.
package com.here.sdk.search;

import java.util.List;

public interface SearchCallback {
    void onSearchCompleted(SearchError searchError, List<Place> places);
}
