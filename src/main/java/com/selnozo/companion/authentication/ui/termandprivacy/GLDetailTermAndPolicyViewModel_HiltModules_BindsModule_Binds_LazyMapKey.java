/*
 * Holds the GLDetailTermAndPolicyViewModel class name as a string, marked so a shrinker keeps it
 * matching.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLDetailTermAndPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLDetailTermAndPolicyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.termandprivacy.GLDetailTermAndPolicyViewModel";
}
