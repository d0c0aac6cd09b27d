// Stand-in for the HERE SDK's LocationFeature (com.here.sdk, vendor SDK not served here): a positioning feature a device may lack.
package com.here.sdk.location;

public enum LocationFeature {
    HIGH_ACCURACY, CELLULAR_POSITIONING, WIFI_POSITIONING
}
