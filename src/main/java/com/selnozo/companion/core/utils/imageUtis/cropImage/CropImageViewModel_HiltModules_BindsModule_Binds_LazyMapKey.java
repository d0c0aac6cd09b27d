/*
 * Stores the crop image view model's fully qualified name as text, keeping the existing imageUtis
 * package spelling, which must match the class exactly.
 */
package com.selnozo.companion.core.utils.imageUtis.cropImage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CropImageViewModel keepFieldType;

  /**
   * This class provides a String key for CropImageViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.imageUtis.cropImage.CropImageViewModel";
}
