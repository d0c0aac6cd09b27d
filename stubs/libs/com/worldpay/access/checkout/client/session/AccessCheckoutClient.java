// Stand-in for Worldpay Access Checkout's client (not served here), a payment service: no session
// is ever issued. Each request ends, on the main thread, with an error to its listener, so no card
// is confirmed.
package com.worldpay.access.checkout.client.session;

import android.os.Handler;
import android.os.Looper;

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException;
import com.worldpay.access.checkout.client.session.listener.SessionResponseListener;
import com.worldpay.access.checkout.client.session.model.CardDetails;
import com.worldpay.access.checkout.client.session.model.SessionType;

import java.util.List;

public final class AccessCheckoutClient {
    private final SessionResponseListener listener;

    AccessCheckoutClient(SessionResponseListener listener) {
        this.listener = listener;
    }

    public void generateSessions(CardDetails cardDetails, List<SessionType> sessionTypes) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new AccessCheckoutException("Card sessions are not available: the card is not confirmed")));
    }
}
