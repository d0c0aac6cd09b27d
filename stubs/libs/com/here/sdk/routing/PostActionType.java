// Stand-in for the HERE SDK's PostActionType (com.here.sdk, vendor SDK not served here): what happens at a stop after a section.
package com.here.sdk.routing;

public enum PostActionType {
    CHARGING_SETUP, CHARGING, WAIT
}
