/*
 * Holds GLPaymentMethodDetailsViewModel's fully qualified class name as the string key for it in
 * Hilt's lazily keyed view-model binding map.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLPaymentMethodDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String viewModelClassName = "com.selnozo.companion.global.payment.paymentMethodDetails.GLPaymentMethodDetailsViewModel";
}
