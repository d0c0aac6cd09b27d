/*
 * Keeps AccountInfoDetailViewModel's fully qualified class name as a plain string, marked
 * @IdentifierNameString, to serve as a key in place of a Class reference.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountInfoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AccountInfoDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.AccountInfoDetailViewModel";
}
