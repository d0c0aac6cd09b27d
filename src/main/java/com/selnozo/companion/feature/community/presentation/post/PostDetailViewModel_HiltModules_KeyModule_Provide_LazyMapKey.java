/*
 * Keeps PostDetailViewModel's fully qualified class name as a string, linking the KeyModule
 * provide binding to the ViewModel by name.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PostDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.post.PostDetailViewModel";
}
