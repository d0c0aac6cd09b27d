/*
 * Stores the same GLRsaMakeRequestViewModel class name as the binds key, marked so a code shrinker
 * keeps the string matching the class's final name.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLRsaMakeRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLRsaMakeRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.makerequest.GLRsaMakeRequestViewModel";
}
