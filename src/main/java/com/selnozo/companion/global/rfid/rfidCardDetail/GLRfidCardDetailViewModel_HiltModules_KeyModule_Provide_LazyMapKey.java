/*
 * Supplies GLRfidCardDetailViewModel's fully qualified class name as the lazy map key matching the
 * key module's provide binding.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRfidCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static GLRfidCardDetailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.selnozo.companion.global.rfid.rfidCardDetail.GLRfidCardDetailViewModel";
}
