/*
 * Holds GLPaymentMethodDetailsViewModel's fully qualified class name as the string key for it in
 * Hilt's lazily keyed view-model binding map.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLPaymentMethodDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static GLPaymentMethodDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.paymentMethodDetails.GLPaymentMethodDetailsViewModel";
}
