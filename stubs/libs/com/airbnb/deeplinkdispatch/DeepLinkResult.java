// Stand-in for DeepLinkDispatch 5's DeepLinkResult (com.airbnb:deeplinkdispatch 5.x, not served
// here; the served base 5.1.0 jar lacks it): how a dispatch ended.
package com.airbnb.deeplinkdispatch;

public final class DeepLinkResult {
    private final boolean successful;
    private final String uriString;
    private final String error;

    DeepLinkResult(boolean successful, String uriString, String error) {
        this.successful = successful;
        this.uriString = uriString;
        this.error = error;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String toString() {
        return "DeepLinkResult{successful=" + successful + ", uri=" + uriString + ", error=" + error + "}";
    }
}
