// Stand-in for the HERE SDK's MapError (com.here.sdk, vendor SDK not served here): why a map scene could not be loaded.
package com.here.sdk.mapview;

public enum MapError {
    INVALID_SCHEME, DUPLICATE_LAYER, UNKNOWN
}
