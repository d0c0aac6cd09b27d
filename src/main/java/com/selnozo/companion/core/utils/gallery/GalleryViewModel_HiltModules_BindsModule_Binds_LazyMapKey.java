/*
 * Holds the gallery view model's fully qualified class name as a plain string, so the value must
 * follow any rename or package move.
 */
package com.selnozo.companion.core.utils.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This class provides a String key for GalleryViewModel.
   */
  public static String className = "com.selnozo.companion.core.utils.gallery.GalleryViewModel";
}
