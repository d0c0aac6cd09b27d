// Stand-in for the HERE SDK's Suggestion (vendor SDK, not served here): a place that matches typed
// text, with where the text occurs in its title.
package com.here.sdk.search;

import java.util.List;
import java.util.Map;

public final class Suggestion {
    private final String title;
    private final Place place;
    private final SuggestionType type;
    private final Map<HighlightType, List<IndexRange>> highlights;

    Suggestion(String title, Place place, SuggestionType type, Map<HighlightType, List<IndexRange>> highlights) {
        this.title = title;
        this.place = place;
        this.type = type;
        this.highlights = highlights;
    }

    public String getTitle() {
        return title;
    }

    public Place getPlace() {
        return place;
    }

    public SuggestionType getType() {
        return type;
    }

    public Map<HighlightType, List<IndexRange>> getHighlights() {
        return highlights;
    }
}
