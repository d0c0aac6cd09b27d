/*
 * Supplies GLPaymentMethodDetailsViewModel's fully qualified class name as the lazy map key that
 * pairs with the key module's provide binding.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLPaymentMethodDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static GLPaymentMethodDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.paymentMethodDetails.GLPaymentMethodDetailsViewModel";
}
