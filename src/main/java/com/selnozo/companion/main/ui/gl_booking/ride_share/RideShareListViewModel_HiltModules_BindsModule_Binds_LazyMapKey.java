/*
 * Gives Dagger's lazy ViewModel map the key for RideShareListViewModel as a class-name string; the
 * annotations keep it matching the class when classes are renamed.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RideShareListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RideShareListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.ride_share.RideShareListViewModel";
}
