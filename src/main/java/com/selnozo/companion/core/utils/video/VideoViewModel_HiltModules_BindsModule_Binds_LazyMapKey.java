/*
 * Records the video view model's fully qualified class name as a string; moving or renaming that
 * class requires updating this value.
 */
package com.selnozo.companion.core.utils.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VideoViewModel keepFieldType;

  /**
   * This class provides a String key for VideoViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.video.VideoViewModel";
}
