// Stand-in for the HERE SDK's SuggestionType (com.here.sdk, vendor SDK not served here): what a suggestion is.
package com.here.sdk.search;

public enum SuggestionType {
    PLACE, CATEGORY, CHAIN, QUERY
}
