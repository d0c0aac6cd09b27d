/*
 * Supplies GuestModeViewModel's class name as a string key for Dagger's lazy ViewModel map; the
 * annotations keep it matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GuestModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GuestModeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.guest.GuestModeViewModel";
}
