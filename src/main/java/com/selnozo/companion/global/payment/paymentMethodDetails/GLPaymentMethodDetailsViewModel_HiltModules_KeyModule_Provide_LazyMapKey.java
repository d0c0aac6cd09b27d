/*
 * Supplies GLPaymentMethodDetailsViewModel's fully qualified class name as the lazy map key that
 * pairs with the key module's provide binding.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String viewModelClassName = "com.selnozo.companion.global.payment.paymentMethodDetails.GLPaymentMethodDetailsViewModel";
}
