/*
 * Keeps StripePlugSurfingViewModel's class name as the lazy map key matching KeyModule's provide
 * binding for this view model.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StripePlugSurfingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String viewModelClassName = "com.selnozo.companion.global.payment.plugsurfing.StripePlugSurfingViewModel";
}
