/*
 * Holds the name of SettingViewModel for the key module as a public static string that is not
 * final and can be reassigned.
 */
package com.selnozo.companion.main.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static SettingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.setting.SettingViewModel";
}
