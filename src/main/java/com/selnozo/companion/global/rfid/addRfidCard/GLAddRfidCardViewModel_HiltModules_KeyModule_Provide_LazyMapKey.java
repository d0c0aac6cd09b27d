/*
 * Supplies GLAddRfidCardViewModel's fully qualified class name as the lazy map key for the key
 * module's provide binding.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLAddRfidCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static GLAddRfidCardViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.rfid.addRfidCard.GLAddRfidCardViewModel";
}
