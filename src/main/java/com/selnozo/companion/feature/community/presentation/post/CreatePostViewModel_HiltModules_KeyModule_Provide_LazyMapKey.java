/*
 * Holds CreatePostViewModel's fully qualified class name as a string, tying the KeyModule provide
 * binding to the ViewModel by name.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreatePostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.feature.community.presentation.post.CreatePostViewModel";
}
