/*
 * Holds GLAddRfidCardViewModel's fully qualified class name as its string key in Hilt's lazily
 * keyed view-model binding map.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLAddRfidCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static GLAddRfidCardViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.rfid.addRfidCard.GLAddRfidCardViewModel";
}
