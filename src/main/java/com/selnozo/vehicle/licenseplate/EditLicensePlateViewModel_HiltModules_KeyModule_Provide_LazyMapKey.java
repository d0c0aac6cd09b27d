/*
 * Holds the same EditLicensePlateViewModel class name string, here serving as the lazy map key for
 * the key module's provide entry.
 */
package com.selnozo.vehicle.licenseplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditLicensePlateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EditLicensePlateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.licenseplate.EditLicensePlateViewModel";
}
