// Stand-in for the HERE SDK's SearchError (com.here.sdk, vendor SDK not served here): why a search gave no result.
package com.here.sdk.search;

public enum SearchError {
    AUTHENTICATION_FAILED, MAX_ITEMS_OUT_OF_RANGE, QUERY_TOO_SHORT, QUERY_TOO_LONG, INVALID_ARGUMENT, PARSING_ERROR, NO_RESULTS_FOUND, OPERATION_CANCELLED, INTERNAL_ERROR
}
