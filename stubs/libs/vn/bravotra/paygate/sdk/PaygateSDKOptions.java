// Stand-in for the PayGate SDK's options (vn.bravotra.paygate.sdk, not served here).
package vn.bravotra.paygate.sdk;

public class PaygateSDKOptions {
    private boolean debug;

    public PaygateSDKOptions setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

}
