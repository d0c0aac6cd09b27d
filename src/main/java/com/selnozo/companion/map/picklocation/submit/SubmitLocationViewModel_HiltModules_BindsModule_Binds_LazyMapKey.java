/*
 * Supplies the fully qualified name of SubmitLocationViewModel as a string map key, which a code
 * shrinker may rewrite whenever that class gets renamed.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubmitLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SubmitLocationViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.picklocation.submit.SubmitLocationViewModel";
}
