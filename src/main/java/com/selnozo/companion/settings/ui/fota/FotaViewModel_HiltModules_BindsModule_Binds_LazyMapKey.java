/*
 * Pairs FotaViewModel's fully qualified name, kept as the string key of Hilt's view-model map,
 * with a typed field that keeps the class referenced.
 */
package com.selnozo.companion.settings.ui.fota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FotaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FotaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.FotaViewModel";
}
