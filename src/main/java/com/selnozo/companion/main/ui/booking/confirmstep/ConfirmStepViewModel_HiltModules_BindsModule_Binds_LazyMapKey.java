/*
 * Holds the ConfirmStepViewModel class name as a static string, marked so renaming the class can
 * update this value.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.booking.confirmstep.ConfirmStepViewModel";
}
