/*
 * Exposes TopicDetailViewModel's fully qualified class name as a public static string. The
 * BindsModule key class in the same package holds the identical value.
 */
package com.selnozo.companion.feature.community.presentation.topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopicDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TopicDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.topic.TopicDetailViewModel";
}
