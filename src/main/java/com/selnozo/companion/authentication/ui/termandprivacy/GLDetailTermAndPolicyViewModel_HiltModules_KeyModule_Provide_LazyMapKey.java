/*
 * Holds the GLDetailTermAndPolicyViewModel class name for its key module, marked so a shrinker
 * keeps it matching.
 */
package com.selnozo.companion.authentication.ui.termandprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLDetailTermAndPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.termandprivacy.GLDetailTermAndPolicyViewModel";
}
