// Stand-in for the HERE SDK's LocationAccuracy (com.here.sdk, vendor SDK not served here): the accuracy a location engine is started with.
package com.here.sdk.location;

public enum LocationAccuracy {
    BEST_AVAILABLE, NAVIGATION, SUB_METER_NAVIGATION, TENS_OF_METERS, HUNDREDS_OF_METERS, KILOMETERS
}
