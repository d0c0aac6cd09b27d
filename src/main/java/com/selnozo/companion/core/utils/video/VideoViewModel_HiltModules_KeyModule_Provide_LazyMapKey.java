/*
 * Holds the same video view model name as the binds-module key; the two strings must stay
 * identical and match the class.
 */
package com.selnozo.companion.core.utils.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VideoViewModel keepFieldType;

  /**
   * This class provides a String key for VideoViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.video.VideoViewModel";
}
