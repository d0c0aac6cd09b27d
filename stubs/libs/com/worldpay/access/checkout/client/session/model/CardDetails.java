// Stand-in for Worldpay Access Checkout's CardDetails (not served here): the card entry that a
// session request carries.
package com.worldpay.access.checkout.client.session.model;

public final class CardDetails {
    private final String pan;
    private final String expiryDate;
    private final String cvc;

    private CardDetails(String pan, String expiryDate, String cvc) {
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.cvc = cvc;
    }

    public static final class Builder {
        private String pan;
        private String expiryDate;
        private String cvc;

        public Builder pan(String pan) {
            this.pan = pan;
            return this;
        }

        public Builder expiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder cvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public CardDetails build() {
            return new CardDetails(pan, expiryDate, cvc);
        }
    }
}
