// Stand-in for Worldpay Access Checkout's AccessCheckoutValidationInitialiser (not served here):
// binds card validation to the configured inputs. On each edit it detects the brand from the number
// prefix (visa 4, amex 34/37, mastercard 51-55 and 2221-2720), checks the number (12-19 digits,
// Luhn), the expiry (MM/YY, this month or later) and the CVC (3 digits, 4 for amex), and tells the
// listener when a result changes, and when all three are valid.
package com.worldpay.access.checkout.client.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.worldpay.access.checkout.client.validation.config.CardValidationConfig;
import com.worldpay.access.checkout.client.validation.listener.AccessCheckoutCardValidationListener;
import com.worldpay.access.checkout.client.validation.model.CardBrand;

import java.util.Calendar;
import java.util.Objects;

public final class AccessCheckoutValidationInitialiser {
    private AccessCheckoutValidationInitialiser() {
    }

    public static void initialise(CardValidationConfig config) {
        new Validator(config).bind();
    }

    private static final class Validator implements TextWatcher {
        private final CardValidationConfig config;
        private final AccessCheckoutCardValidationListener listener;
        private String brand;
        private Boolean panValid;
        private Boolean expiryValid;
        private Boolean cvcValid;
        private boolean formatting;

        Validator(CardValidationConfig config) {
            this.config = config;
            this.listener = config.validationListener;
        }

        void bind() {
            config.pan.addTextChangedListener(this);
            config.expiryDate.addTextChangedListener(this);
            config.cvc.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                return;
            }
            String pan = digits(config.pan);
            if (config.enablePanFormatting && s == config.pan.getText()) {
                // Every number is grouped in fours here, amex included; the library groups amex
                // numbers as 4-6-5.
                String formatted = pan.replaceAll("(\\d{4})(?=\\d)", "$1 ");
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    config.pan.setSelection(s.length());
                    formatting = false;
                }
            }
            String newBrand = brandOf(pan);
            if (!Objects.equals(newBrand, brand)) {
                brand = newBrand;
                listener.onBrandChange(newBrand == null ? null : new CardBrand(newBrand));
            }
            boolean pv = isValidPan(pan);
            boolean ev = isValidExpiry(config.expiryDate.getText().toString());
            String cvc = config.cvc.getText().toString().trim();
            boolean cv = cvc.matches("\\d+") && ("amex".equals(brand) ? cvc.length() == 4
                    : brand == null ? cvc.length() == 3 || cvc.length() == 4 : cvc.length() == 3);
            boolean changed = false;
            if (!Objects.equals(panValid, pv)) {
                panValid = pv;
                changed = true;
                listener.onPanValidated(pv);
            }
            if (!Objects.equals(expiryValid, ev)) {
                expiryValid = ev;
                changed = true;
                listener.onExpiryDateValidated(ev);
            }
            if (!Objects.equals(cvcValid, cv)) {
                cvcValid = cv;
                changed = true;
                listener.onCvcValidated(cv);
            }
            if (changed && pv && ev && cv) {
                listener.onValidationSuccess();
            }
        }

        private static String digits(EditText editText) {
            return editText.getText().toString().replaceAll("\\D", "");
        }

        /**
         * Only visa, amex and mastercard are detected, from fixed prefixes, and any other number
         * gives null. The library also recognises further brands, among them jcb, discover, diners
         * and maestro.
         */
        private static String brandOf(String pan) {
            if (pan.startsWith("4")) return "visa";
            if (pan.startsWith("34") || pan.startsWith("37")) return "amex";
            if (pan.length() >= 2) {
                int two = Integer.parseInt(pan.substring(0, 2));
                if (two >= 51 && two <= 55) return "mastercard";
            }
            if (pan.length() >= 4) {
                int four = Integer.parseInt(pan.substring(0, 4));
                if (four >= 2221 && four <= 2720) return "mastercard";
            }
            return null;
        }

        private static boolean isValidPan(String pan) {
            if (pan.length() < 12 || pan.length() > 19) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < pan.length(); i++) {
                int d = pan.charAt(pan.length() - 1 - i) - '0';
                if (i % 2 == 1) {
                    d *= 2;
                    if (d > 9) d -= 9;
                }
                sum += d;
            }
            return sum % 10 == 0;
        }

        private static boolean isValidExpiry(String text) {
            String d = text.replaceAll("\\D", "");
            if (d.length() != 4) {
                return false;
            }
            int month = Integer.parseInt(d.substring(0, 2));
            int year = 2000 + Integer.parseInt(d.substring(2));
            if (month < 1 || month > 12) {
                return false;
            }
            Calendar now = Calendar.getInstance();
            int thisYear = now.get(Calendar.YEAR);
            int thisMonth = now.get(Calendar.MONTH) + 1;
            return year > thisYear || (year == thisYear && month >= thisMonth);
        }
    }
}
