/*
 * Gives Hilt's Binds module the GeneralSettingsViewModel class name as a string, used as the key
 * in the lazy view model map.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GeneralSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.settings.ui.generalsetting.GeneralSettingsViewModel";
}
