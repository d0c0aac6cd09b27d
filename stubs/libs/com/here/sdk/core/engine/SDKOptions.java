// Stand-in for the HERE SDK's SDKOptions (vendor SDK, not served here): the credentials an engine is
// made with.
package com.here.sdk.core.engine;

public final class SDKOptions {
    public String accessKeyId;
    public String accessKeySecret;

    public SDKOptions(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
