/*
 * Holds FeedViewModel's fully qualified class name as the string key for the binds module's map
 * entry.
 */
package com.selnozo.companion.feature.community.presentation.home.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.home.feed.FeedViewModel";
}
