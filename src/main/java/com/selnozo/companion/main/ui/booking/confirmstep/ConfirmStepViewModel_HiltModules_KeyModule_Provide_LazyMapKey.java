/*
 * Holds the ConfirmStepViewModel class name as a static string for the key module, matching its
 * binds-module twin.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ConfirmStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.confirmstep.ConfirmStepViewModel";
}
