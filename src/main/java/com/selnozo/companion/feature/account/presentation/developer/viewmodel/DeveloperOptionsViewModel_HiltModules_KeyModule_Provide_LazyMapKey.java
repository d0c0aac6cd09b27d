/*
 * Repeats the developer options view model name held by the binds-module key; both strings must be
 * edited together if that class moves.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeveloperOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DeveloperOptionsViewModel keepFieldType;

  /**
   * This class provides a String key for DeveloperOptionsViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel";
}
