/*
 * Supplies the fully qualified name of SubmitLocationViewModel as a string map key, which a code
 * shrinker may rewrite whenever that class gets renamed.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubmitLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String viewModelClassName = "com.selnozo.companion.map.picklocation.submit.SubmitLocationViewModel";
}
