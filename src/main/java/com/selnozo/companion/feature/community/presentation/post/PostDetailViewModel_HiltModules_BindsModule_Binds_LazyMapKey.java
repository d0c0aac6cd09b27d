/*
 * Holds PostDetailViewModel's fully qualified class name as a string, so the ViewModel can be
 * named as text rather than by its Class object.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PostDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.post.PostDetailViewModel";
}
