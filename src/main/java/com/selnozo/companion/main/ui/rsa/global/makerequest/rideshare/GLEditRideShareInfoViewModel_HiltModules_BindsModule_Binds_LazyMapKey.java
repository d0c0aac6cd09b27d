/*
 * Holds the full GLEditRideShareInfoViewModel class name as a string key, and
 * @IdentifierNameString lets a code shrinker rewrite the string if that class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLEditRideShareInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLEditRideShareInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare.GLEditRideShareInfoViewModel";
}
