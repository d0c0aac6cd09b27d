/*
 * Gives Dagger's lazy ViewModel map the key for VehicleReadyViewModel as a class-name string; the
 * annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleReadyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleReadyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.VehicleReadyViewModel";
}
