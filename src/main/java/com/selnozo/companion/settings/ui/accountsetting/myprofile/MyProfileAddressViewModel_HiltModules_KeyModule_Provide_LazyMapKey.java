/*
 * Holds the fully qualified MyProfileAddressViewModel class name as the string key for the key
 * module's lazy provider map.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyProfileAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyProfileAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileAddressViewModel";
}
