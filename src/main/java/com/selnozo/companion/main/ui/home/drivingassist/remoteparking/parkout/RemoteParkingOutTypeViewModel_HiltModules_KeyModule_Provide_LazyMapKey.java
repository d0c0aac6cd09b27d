/*
 * Supplies RemoteParkingOutTypeViewModel's fully qualified class name as the lazy class-key map
 * string; the static field of that type is never assigned here and exists only so shrinking keeps
 * the class and the key stays matched to it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteParkingOutTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RemoteParkingOutTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel";
}
