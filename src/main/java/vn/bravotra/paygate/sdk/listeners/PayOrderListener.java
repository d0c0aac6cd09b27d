package vn.bravotra.paygate.sdk.listeners;

/**
 * Callbacks for how a pay order ends: an error, a result, or a cancel.
 */
public interface PayOrderListener {
    void onError(String message);

    void onResult(String message, String vpcResultCode);

    void onCancel();
}
