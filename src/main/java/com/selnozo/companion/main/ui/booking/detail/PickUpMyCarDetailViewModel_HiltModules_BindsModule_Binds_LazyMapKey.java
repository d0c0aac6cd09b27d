/*
 * Holds the PickUpMyCarDetailViewModel class name as a static string, marked so renaming the class
 * can update it.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PickUpMyCarDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className =
      "com.selnozo.companion.main.ui.booking.detail.PickUpMyCarDetailViewModel";
}
