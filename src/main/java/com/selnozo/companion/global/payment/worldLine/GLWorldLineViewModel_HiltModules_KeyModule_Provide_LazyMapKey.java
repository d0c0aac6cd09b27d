/*
 * Supplies GLWorldLineViewModel's fully qualified class name as the lazy map key for the key
 * module's provide binding.
 */
package com.selnozo.companion.global.payment.worldLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLWorldLineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static GLWorldLineViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.worldLine.GLWorldLineViewModel";
}
