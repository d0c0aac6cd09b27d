/*
 * Stores MyPostViewModel's fully qualified class name as a string key for the KeyModule entry.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link
 * com.selnozo.companion.feature.community.presentation.home.myposts.MyPostViewModel}
 * for use as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class MyPostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyPostViewModel keepFieldType;

  /**
   * The IdentifierNameString annotation lets a code shrinker update this text when the class is
   * renamed, so the key keeps matching.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.home.myposts.MyPostViewModel";
}
