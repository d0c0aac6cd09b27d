/*
 * Holds the fully qualified name of FotaTermAndConditionViewModel as a plain string, so the map
 * key names the class without loading it.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class FotaTermAndConditionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FotaTermAndConditionViewModel keepFieldType;

  /**
   * Must spell the real fe34.termandcondition package and class exactly, so a shrinker can rewrite
   * it when the class is renamed.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.fe34.termandcondition.FotaTermAndConditionViewModel";
}
