/*
 * Holds DeveloperOptionsViewModel's class name as a string key for Hilt's view model map in the
 * binds module; the typed field ties that name to the class.
 */
package com.selnozo.companion.feature.account.presentation.developer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeveloperOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeveloperOptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.developer.DeveloperOptionsViewModel";
}
