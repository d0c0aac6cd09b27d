/*
 * Gives Hilt's Key module the GeneralSettingsViewModel class name as a string, which serves as
 * that view model's lazy map key.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeneralSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GeneralSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.generalsetting.GeneralSettingsViewModel";
}
