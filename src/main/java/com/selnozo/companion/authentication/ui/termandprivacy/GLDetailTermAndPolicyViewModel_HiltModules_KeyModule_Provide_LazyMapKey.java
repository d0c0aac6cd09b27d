/*
 * Holds the GLDetailTermAndPolicyViewModel class name for its key module, marked so a shrinker
 * keeps it matching.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLDetailTermAndPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLDetailTermAndPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.termandprivacy.GLDetailTermAndPolicyViewModel";
}
