/*
 * Holds the gallery view model's fully qualified class name as a plain string, so the value must
 * follow any rename or package move.
 */
package com.selnozo.companion.core.utils.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GalleryViewModel keepFieldType;

  /**
   * This class provides a String key for GalleryViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.gallery.GalleryViewModel";
}
