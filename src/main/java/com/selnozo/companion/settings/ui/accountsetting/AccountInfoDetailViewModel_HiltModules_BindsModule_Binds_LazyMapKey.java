/*
 * Holds AccountInfoDetailViewModel's fully qualified class name as a string key, marked
 * @IdentifierNameString, so the key names the class without holding a Class reference.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AccountInfoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountInfoDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.AccountInfoDetailViewModel";
}
