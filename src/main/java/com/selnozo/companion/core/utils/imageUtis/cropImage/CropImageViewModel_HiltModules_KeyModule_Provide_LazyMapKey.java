/*
 * Repeats the crop image view model name held by the binds-module key; the two strings only stay
 * valid while they equal the class's real name.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CropImageViewModel keepFieldType;

  /**
   * This class provides a String key for CropImageViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.imageUtis.cropImage.CropImageViewModel";
}
