/*
 * Supplies GLWorldLineViewModel's fully qualified class name as the lazy map key for the key
 * module's provide binding.
 */
package com.selnozo.companion.global.payment.worldLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLWorldLineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String viewModelClassName = "com.selnozo.companion.global.payment.worldLine.GLWorldLineViewModel";
}
