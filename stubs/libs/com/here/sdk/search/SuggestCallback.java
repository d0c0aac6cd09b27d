// Stand-in for the HERE SDK's SuggestCallback (vendor SDK, not served here): the result of a suggestion request.
package com.here.sdk.search;

import java.util.List;

public interface SuggestCallback {
    void onSuggestCompleted(SearchError searchError, List<Suggestion> suggestions);
}
