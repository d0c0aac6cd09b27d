/*
 * Holds the PickUpMyCarDetailViewModel class name as a static string, marked so renaming the class
 * can update it.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickUpMyCarDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PickUpMyCarDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.detail.PickUpMyCarDetailViewModel";
}
