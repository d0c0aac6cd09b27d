/*
 * Supplies the fully qualified name of TripHistoryListViewModel as a string map key, which a code
 * shrinker may rewrite when that class is renamed.
 */
package com.selnozo.companion.map.trip.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TripHistoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TripHistoryListViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.trip.list.TripHistoryListViewModel";
}
