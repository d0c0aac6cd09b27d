// Stand-in for the HERE SDK's ChargingConnectorType (com.here.sdk, vendor SDK not served here): an EV charging connector.
package com.here.sdk.routing;

public enum ChargingConnectorType {
    IEC_62196_TYPE_1_COMBO, IEC_62196_TYPE_2_COMBO, CHADEMO, TESLA
}
