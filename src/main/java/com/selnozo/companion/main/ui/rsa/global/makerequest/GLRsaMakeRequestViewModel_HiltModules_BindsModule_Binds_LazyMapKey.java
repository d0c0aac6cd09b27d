/*
 * Holds the full GLRsaMakeRequestViewModel class name as a string key, and @IdentifierNameString
 * lets a code shrinker rewrite it if that class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRsaMakeRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLRsaMakeRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.makerequest.GLRsaMakeRequestViewModel";
}
