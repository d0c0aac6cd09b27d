// Stand-in for Worldpay Access Checkout's AccessCheckoutCardValidationListener (not served here).
package com.worldpay.access.checkout.client.validation.listener;

import com.worldpay.access.checkout.client.validation.model.CardBrand;

public interface AccessCheckoutCardValidationListener {
    void onCvcValidated(boolean isValid);

    void onBrandChange(CardBrand cardBrand);

    void onExpiryDateValidated(boolean isValid);

    void onPanValidated(boolean isValid);

    void onValidationSuccess();
}
