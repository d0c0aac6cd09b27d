// Stand-in for Worldpay Access Checkout's CardBrand (not served here): the brand detected from a
// card number, by name ("visa", "mastercard", "amex").
package com.worldpay.access.checkout.client.validation.model;

public final class CardBrand {
    private final String name;

    public CardBrand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
