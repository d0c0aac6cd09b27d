/*
 * Holds the fully qualified GlMyProfileNameViewModel class name as the string key that the key
 * module's lazily keyed provider map uses.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GlMyProfileNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelKey = "com.selnozo.companion.settings.ui.accountsetting.glmyprofilename.GlMyProfileNameViewModel";
}
