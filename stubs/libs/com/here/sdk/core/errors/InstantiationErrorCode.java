// Stand-in for the HERE SDK's InstantiationErrorCode (com.here.sdk, vendor SDK not served here): why an engine could not be made.
package com.here.sdk.core.errors;

public enum InstantiationErrorCode {
    FAILED, SHARED_SDK_ENGINE_NOT_INSTANTIATED
}
