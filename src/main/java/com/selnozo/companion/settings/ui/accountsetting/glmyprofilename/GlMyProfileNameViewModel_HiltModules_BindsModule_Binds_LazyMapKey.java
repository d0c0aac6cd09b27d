/*
 * Holds the fully qualified GlMyProfileNameViewModel class name as the string key that the binds
 * module's lazily keyed view-model map uses.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlMyProfileNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlMyProfileNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.glmyprofilename.GlMyProfileNameViewModel";
}
