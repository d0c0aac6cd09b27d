// Stand-in for Worldpay Access Checkout's SessionResponseListener (not served here).
package com.worldpay.access.checkout.client.session.listener;

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException;
import com.worldpay.access.checkout.client.session.model.SessionType;

import java.util.Map;

public interface SessionResponseListener {
    void onError(AccessCheckoutException error);

    void onSuccess(Map<SessionType, String> sessionResponseMap);
}
