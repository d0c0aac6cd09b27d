/*
 * Keeps StripePlugSurfingViewModel's class name as the lazy map key matching KeyModule's provide
 * binding for this view model.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StripePlugSurfingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static StripePlugSurfingViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.plugsurfing.StripePlugSurfingViewModel";
}
