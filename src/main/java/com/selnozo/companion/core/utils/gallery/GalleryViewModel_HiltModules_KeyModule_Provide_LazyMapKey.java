/*
 * Carries the same gallery view model name as the binds-module key; if that class moves, both
 * strings need the same change.
 */
package com.selnozo.companion.core.utils.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GalleryViewModel keepFieldType;

  /**
   * This class provides a String key for GalleryViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.gallery.GalleryViewModel";
}
