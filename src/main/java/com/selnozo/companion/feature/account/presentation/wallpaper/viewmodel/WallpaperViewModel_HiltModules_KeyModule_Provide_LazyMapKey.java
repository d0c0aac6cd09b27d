/*
 * Holds the same class-name literal as the binds-module key for WallpaperViewModel, so a rename or
 * package move has to be applied to both strings.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WallpaperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WallpaperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel";
}
