// Stand-in for Worldpay Access Checkout's AccessCheckoutClientBuilder (not served here): builds the
// stand-in client (see AccessCheckoutClient) once its settings are given.
package com.worldpay.access.checkout.client.session;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.worldpay.access.checkout.client.session.listener.SessionResponseListener;

public final class AccessCheckoutClientBuilder {
    private String baseUrl;
    private String merchantId;
    private Context context;
    private LifecycleOwner lifecycleOwner;
    private SessionResponseListener listener;

    public AccessCheckoutClientBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public AccessCheckoutClientBuilder merchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public AccessCheckoutClientBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public AccessCheckoutClientBuilder sessionResponseListener(SessionResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public AccessCheckoutClientBuilder lifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public AccessCheckoutClient build() {
        if (baseUrl == null || merchantId == null || context == null || listener == null || lifecycleOwner == null) {
            throw new IllegalArgumentException("baseUrl, merchantId, context, sessionResponseListener and lifecycleOwner are required");
        }
        // Only the listener reaches the client; baseUrl, merchantId, context and lifecycleOwner
        // are checked but unused, while the Access Checkout client uses them to reach the service.
        return new AccessCheckoutClient(listener);
    }
}
