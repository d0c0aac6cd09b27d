/*
 * Holds the fully qualified GlMyProfileNameViewModel class name as the string key that the key
 * module's lazily keyed provider map uses.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlMyProfileNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlMyProfileNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.accountsetting.glmyprofilename.GlMyProfileNameViewModel";
}
