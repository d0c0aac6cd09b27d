// Stand-in for the HERE SDK's SearchOptions (vendor SDK, not served here).
package com.here.sdk.search;

import com.here.sdk.core.LanguageCode;

public final class SearchOptions {
    public LanguageCode languageCode;
    public Integer maxItems;
}
