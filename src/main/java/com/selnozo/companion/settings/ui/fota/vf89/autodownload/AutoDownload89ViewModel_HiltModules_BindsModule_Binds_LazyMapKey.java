/*
 * Gives Hilt's Binds module the AutoDownload89ViewModel class name as a string, used as the key in
 * the lazy view model map.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoDownload89ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AutoDownload89ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.vf89.autodownload.AutoDownload89ViewModel";
}
