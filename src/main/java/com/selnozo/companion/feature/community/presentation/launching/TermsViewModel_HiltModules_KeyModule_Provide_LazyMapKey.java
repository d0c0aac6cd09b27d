/*
 * Stores TermsViewModel's fully qualified class name as a string key for the KeyModule entry.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link
 * com.selnozo.companion.feature.community.presentation.launching.TermsViewModel}
 * for use as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class TermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TermsViewModel keepFieldType;

  /**
   * The IdentifierNameString annotation lets a code shrinker update this text when the class is
   * renamed, so the key stays in step.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.launching.TermsViewModel";
}
