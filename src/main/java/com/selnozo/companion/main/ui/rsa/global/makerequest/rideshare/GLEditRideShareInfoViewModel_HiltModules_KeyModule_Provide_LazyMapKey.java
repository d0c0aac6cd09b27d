/*
 * Stores the same GLEditRideShareInfoViewModel class name as the binds key, marked so a code
 * shrinker keeps the string matching the class's final name after renaming.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLEditRideShareInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLEditRideShareInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare.GLEditRideShareInfoViewModel";
}
