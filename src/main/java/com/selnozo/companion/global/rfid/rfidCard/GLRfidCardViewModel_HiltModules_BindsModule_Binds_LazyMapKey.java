/*
 * Holds GLRfidCardViewModel's fully qualified class name as its string key in Hilt's lazily keyed
 * view-model binding map.
 */
package com.selnozo.companion.global.rfid.rfidCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRfidCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static GLRfidCardViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.rfid.rfidCard.GLRfidCardViewModel";
}
