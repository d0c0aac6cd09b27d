// Stand-in for the HERE SDK's MapScheme (com.here.sdk, vendor SDK not served here): a map style.
package com.here.sdk.mapview;

public enum MapScheme {
    NORMAL_DAY, NORMAL_NIGHT, SATELLITE, HYBRID_DAY, HYBRID_NIGHT, LITE_DAY, LITE_NIGHT
}
