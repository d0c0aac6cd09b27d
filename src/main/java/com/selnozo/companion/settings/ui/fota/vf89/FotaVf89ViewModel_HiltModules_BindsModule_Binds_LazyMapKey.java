/*
 * Holds FotaVf89ViewModel's fully qualified name as a string, so the map key names the class
 * without loading it.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaVf89ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FotaVf89ViewModel keepFieldType;

  /**
   * Must spell the real package and class exactly, so a shrinker can rewrite it on rename.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.vf89.FotaVf89ViewModel";
}
