/*
 * Gives Hilt's Key module the AutoDownload89ViewModel class name as a string, which serves as that
 * view model's lazy map key.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoDownload89ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AutoDownload89ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.vf89.autodownload.AutoDownload89ViewModel";
}
