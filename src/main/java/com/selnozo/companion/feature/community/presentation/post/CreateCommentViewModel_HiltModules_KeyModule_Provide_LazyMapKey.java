/*
 * Holds CreateCommentViewModel's fully qualified class name as a string, pairing the KeyModule
 * provide binding with the ViewModel by name rather than by Class object.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CreateCommentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.post.CreateCommentViewModel";
}
