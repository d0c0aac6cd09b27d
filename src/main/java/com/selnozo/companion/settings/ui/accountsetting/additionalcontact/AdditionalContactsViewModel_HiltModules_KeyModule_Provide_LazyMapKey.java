/*
 * Holds the fully qualified AdditionalContactsViewModel class name as the string key that the key
 * module's lazily keyed provider map uses.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdditionalContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdditionalContactsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.additionalcontact.AdditionalContactsViewModel";
}
