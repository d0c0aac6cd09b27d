/*
 * Holds FotaFe34ViewModel's fully qualified name as a string, so the map key names the class
 * without loading it.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaFe34ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FotaFe34ViewModel keepFieldType;

  /**
   * Must spell the real package and class exactly, so a shrinker can rewrite it on rename.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.fe34.FotaFe34ViewModel";
}
