/*
 * Gives the KeyModule the same TripHistoryListViewModel class-name key as the BindsModule; both
 * strings must stay equal and match the real class name.
 */
package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TripHistoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String viewModelClassName = "com.selnozo.companion.map.trip.list.TripHistoryListViewModel";
}
