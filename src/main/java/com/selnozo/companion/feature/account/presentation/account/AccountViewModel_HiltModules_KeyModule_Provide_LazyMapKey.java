/*
 * Holds the same account view model name as the binds-module key, so a change to one string must
 * be made to the other.
 */
package com.selnozo.companion.feature.account.presentation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountViewModel keepFieldType;

  /**
   * This class provides a String key for AccountViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.account.presentation.account.AccountViewModel";
}
