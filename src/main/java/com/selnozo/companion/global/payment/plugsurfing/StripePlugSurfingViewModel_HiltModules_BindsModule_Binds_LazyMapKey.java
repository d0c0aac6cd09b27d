/*
 * Stores StripePlugSurfingViewModel's fully qualified name as the string key naming it in Hilt's
 * lazily keyed view-model binding map.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StripePlugSurfingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static StripePlugSurfingViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.plugsurfing.StripePlugSurfingViewModel";
}
