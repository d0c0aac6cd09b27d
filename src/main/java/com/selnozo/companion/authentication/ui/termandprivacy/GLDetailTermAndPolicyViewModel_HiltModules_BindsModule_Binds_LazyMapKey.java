/*
 * Holds the GLDetailTermAndPolicyViewModel class name as a string, marked so a shrinker keeps it
 * matching.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLDetailTermAndPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.termandprivacy.GLDetailTermAndPolicyViewModel";
}
