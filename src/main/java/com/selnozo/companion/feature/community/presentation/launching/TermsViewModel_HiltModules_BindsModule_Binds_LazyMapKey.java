/*
 * Stores TermsViewModel's fully qualified class name as a string key.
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
public final class TermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TermsViewModel keepFieldType;

  /**
   * The IdentifierNameString annotation lets a code shrinker rewrite this text when it renames the
   * class, so the key keeps matching.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.launching.TermsViewModel";
}
