/*
 * Keeps the account view model's fully qualified class name as a string; it must match the class
 * exactly after any rename or move.
 */
package com.selnozo.companion.feature.account.presentation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountViewModel keepFieldType;

  /**
   * This class provides a String key for AccountViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.account.AccountViewModel";
}
