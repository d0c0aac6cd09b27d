// Stand-in for Worldpay Access Checkout's SessionType (not served here): the kinds of session a
// card can be exchanged for.
package com.worldpay.access.checkout.client.session.model;

public enum SessionType {
    CARD,
    CVC
}
