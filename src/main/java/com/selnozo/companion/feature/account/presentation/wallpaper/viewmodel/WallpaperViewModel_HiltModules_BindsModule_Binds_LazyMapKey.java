/*
 * Exposes the fully qualified name of WallpaperViewModel as a plain string literal, so a rename or
 * package move of that view model is not reflected here.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WallpaperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WallpaperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel";
}
