/*
 * Holds the view model's class name as a string, and @IdentifierNameString lets a shrinker rewrite
 * that string whenever the named class is renamed.
 */
package com.selnozo.companion.settings.ui.unitsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UnitSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UnitSettingViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.unitsetting.UnitSettingViewModel";
}
