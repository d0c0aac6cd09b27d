/*
 * Stores SearchPostViewModel's fully qualified class name as a string, so the ViewModel can be
 * named as text without referring to its Class object.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchPostViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.post.SearchPostViewModel";
}
