/*
 * Holds the fully qualified name of PasswordAndSecurityViewModel as a plain string, so the map key
 * names the class without loading it.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class PasswordAndSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PasswordAndSecurityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.passwordmanager.PasswordAndSecurityViewModel";
}
