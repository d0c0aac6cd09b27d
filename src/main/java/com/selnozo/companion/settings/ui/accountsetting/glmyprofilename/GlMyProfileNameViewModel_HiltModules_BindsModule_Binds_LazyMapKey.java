/*
 * Holds the fully qualified GlMyProfileNameViewModel class name as the string key that the binds
 * module's lazily keyed view-model map uses.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GlMyProfileNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelKey = "com.selnozo.companion.settings.ui.accountsetting.glmyprofilename.GlMyProfileNameViewModel";
}
