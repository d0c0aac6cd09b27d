/*
 * Stores the developer options view model's fully qualified class name as a string, which must
 * exactly match the class's package and name.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeveloperOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeveloperOptionsViewModel keepFieldType;

  /**
   * This class provides a String key for DeveloperOptionsViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel";
}
