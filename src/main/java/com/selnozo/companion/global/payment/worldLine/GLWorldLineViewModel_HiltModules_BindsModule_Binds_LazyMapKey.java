/*
 * Holds GLWorldLineViewModel's fully qualified class name as its string key in Hilt's lazily keyed
 * view-model binding map.
 */
package com.selnozo.companion.global.payment.worldLine;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLWorldLineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static GLWorldLineViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.payment.worldLine.GLWorldLineViewModel";
}
