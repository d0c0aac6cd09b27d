/*
 * Exposes the fully qualified name of WallpaperPreviewViewModel as a plain string literal, so a
 * rename or package move of that view model is not reflected here.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WallpaperPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WallpaperPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperPreviewViewModel";
}
