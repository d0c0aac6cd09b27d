/*
 * Keeps CreateCommentViewModel's fully qualified class name in a string field, so the ViewModel
 * can be named as text instead of through its Class object.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreateCommentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.post.CreateCommentViewModel";
}
