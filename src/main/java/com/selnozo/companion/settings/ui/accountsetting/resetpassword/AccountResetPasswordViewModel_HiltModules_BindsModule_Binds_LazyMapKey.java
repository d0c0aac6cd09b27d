/*
 * Holds the fully qualified name of AccountResetPasswordViewModel as a plain string, so the map
 * key names the class without loading it.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class AccountResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.resetpassword.AccountResetPasswordViewModel";
}
