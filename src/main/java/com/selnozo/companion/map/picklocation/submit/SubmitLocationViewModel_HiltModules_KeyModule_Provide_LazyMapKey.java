/*
 * Gives the KeyModule the same SubmitLocationViewModel class-name key as the BindsModule; both
 * strings must stay identical and match the actual class name.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubmitLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SubmitLocationViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.picklocation.submit.SubmitLocationViewModel";
}
