// Stand-in for the HERE SDK's InstantiationErrorException (vendor SDK, not served here): thrown when
// an engine or object cannot be made.
package com.here.sdk.core.errors;

public final class InstantiationErrorException extends Exception {
    public final InstantiationErrorCode error;

    public InstantiationErrorException(InstantiationErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
