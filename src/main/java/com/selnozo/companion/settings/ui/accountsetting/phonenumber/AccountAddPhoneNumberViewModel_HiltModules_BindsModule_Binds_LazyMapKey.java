/*
 * Holds the fully qualified name of AccountAddPhoneNumberViewModel as a plain string, so the map
 * key names the class without loading it.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class AccountAddPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AccountAddPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.phonenumber.AccountAddPhoneNumberViewModel";
}
