/*
 * Gives the KeyModule the same TrackingViewModel class-name key as the BindsModule; both strings
 * must stay equal and match the class.
 */
package com.selnozo.companion.map.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TrackingViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.tracking.TrackingViewModel";
}
