// Stand-in for the PayGate SDK (vn.bravotra.paygate.sdk, not served here), a payment gateway: it
// keeps its options and answers every pay order unpaid, by calling the listener's onError on the
// main thread; no order is ever confirmed.
package vn.bravotra.paygate.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import vn.bravotra.paygate.sdk.listeners.PayOrderListener;

public final class PayGateSDK {
    private static final PayGateSDK INSTANCE = new PayGateSDK();

    private PaygateSDKOptions options = new PaygateSDKOptions();

    private PayGateSDK() {
    }

    public static void init(PaygateSDKOptions options) {
        INSTANCE.options = options;
    }

    public static PayGateSDK getInstance() {
        return INSTANCE;
    }

    /** Takes the intents that the gateway's return page opens the app with; none come. */
    public void onNewIntent(Intent intent) {
    }

    public void payOrder(String payUrl, String baseUrl, PayOrderListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError("The payment gateway is not available: the order is not paid"));
    }
}
