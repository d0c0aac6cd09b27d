/*
 * Holds the fully qualified MyProfileNameViewModel class name as the string key for the key
 * module's lazy provider map.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyProfileNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelKey = "com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileNameViewModel";
}
