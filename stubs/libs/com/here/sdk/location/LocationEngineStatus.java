// Stand-in for the HERE SDK's LocationEngineStatus (com.here.sdk, vendor SDK not served here): the state a location engine reports.
package com.here.sdk.location;

public enum LocationEngineStatus {
    ENGINE_STARTED, ALREADY_STARTED, ENGINE_STOPPED, MISSING_PERMISSIONS, NOT_ALLOWED, SERVICE_UNAVAILABLE
}
