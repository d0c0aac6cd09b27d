/*
 * Supplies the fully qualified name of TripHistoryListViewModel as a string map key, which a code
 * shrinker may rewrite when that class is renamed.
 */
package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TripHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String viewModelClassName = "com.selnozo.companion.map.trip.list.TripHistoryListViewModel";
}
