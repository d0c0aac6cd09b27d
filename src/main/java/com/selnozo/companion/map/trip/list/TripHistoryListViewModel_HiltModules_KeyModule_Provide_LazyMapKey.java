/*
 * Gives the KeyModule the same TripHistoryListViewModel class-name key as the BindsModule; both
 * strings must stay equal and match the real class name.
 */
package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TripHistoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TripHistoryListViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.trip.list.TripHistoryListViewModel";
}
