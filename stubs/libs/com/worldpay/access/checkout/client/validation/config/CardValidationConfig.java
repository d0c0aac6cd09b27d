// Stand-in for Worldpay Access Checkout's CardValidationConfig (not served here): the inputs and
// listener that card validation is bound to.
package com.worldpay.access.checkout.client.validation.config;

import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.worldpay.access.checkout.client.validation.listener.AccessCheckoutCardValidationListener;

public final class CardValidationConfig {
    public final EditText pan;
    public final EditText expiryDate;
    public final EditText cvc;
    public final AccessCheckoutCardValidationListener validationListener;
    public final LifecycleOwner lifecycleOwner;
    public final boolean enablePanFormatting;

    /**
     * baseUrl is required by build but is never copied into the config, so nothing downstream can
     * read it. The library's config keeps it.
     */
    private CardValidationConfig(Builder b) {
        pan = b.pan;
        expiryDate = b.expiryDate;
        cvc = b.cvc;
        validationListener = b.validationListener;
        lifecycleOwner = b.lifecycleOwner;
        enablePanFormatting = b.enablePanFormatting;
    }

    public static final class Builder {
        private String baseUrl;
        private EditText pan;
        private EditText expiryDate;
        private EditText cvc;
        private AccessCheckoutCardValidationListener validationListener;
        private LifecycleOwner lifecycleOwner;
        private boolean enablePanFormatting;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder pan(EditText pan) {
            this.pan = pan;
            return this;
        }

        public Builder expiryDate(EditText expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder cvc(EditText cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder validationListener(AccessCheckoutCardValidationListener listener) {
            this.validationListener = listener;
            return this;
        }

        public Builder enablePanFormatting() {
            this.enablePanFormatting = true;
            return this;
        }

        public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public CardValidationConfig build() {
            if (baseUrl == null || pan == null || expiryDate == null || cvc == null
                    || validationListener == null || lifecycleOwner == null) {
                throw new IllegalArgumentException("baseUrl, pan, expiryDate, cvc, validationListener and lifecycleOwner are required");
            }
            return new CardValidationConfig(this);
        }
    }
}
