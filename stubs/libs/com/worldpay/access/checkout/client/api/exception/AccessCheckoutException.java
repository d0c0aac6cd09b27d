// Stand-in for Worldpay Access Checkout's AccessCheckoutException (not served here): the error a
// session request ends with.
package com.worldpay.access.checkout.client.api.exception;

public class AccessCheckoutException extends RuntimeException {
    public AccessCheckoutException(String message) {
        super(message);
    }
}
