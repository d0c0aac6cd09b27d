/*
 * Gives Hilt's Binds module the GeneralSettingsViewModel class name as a string, used as the key
 * in the lazy view model map.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeneralSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GeneralSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.generalsetting.GeneralSettingsViewModel";
}
