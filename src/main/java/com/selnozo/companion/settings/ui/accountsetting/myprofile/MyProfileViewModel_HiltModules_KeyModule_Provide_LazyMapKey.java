/*
 * Holds the fully qualified MyProfileViewModel class name as the string key for the key module's
 * lazy provider map.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelKey = "com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileViewModel";
}
