/*
 * Holds the full GLRsaMakeRequestViewModel class name as a string key, and @IdentifierNameString
 * lets a code shrinker rewrite it if that class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLRsaMakeRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String glRsaMakeRequestViewModelName = "com.selnozo.companion.main.ui.rsa.global.makerequest.GLRsaMakeRequestViewModel";
}
