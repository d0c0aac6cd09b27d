/*
 * Holds CommunityViewModel's fully qualified class name as the string key for the key module's map
 * entry.
 */
package com.selnozo.companion.feature.community.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CommunityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CommunityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.CommunityViewModel";
}
