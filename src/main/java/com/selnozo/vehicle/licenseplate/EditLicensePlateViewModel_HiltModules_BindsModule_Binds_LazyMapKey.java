/*
 * Holds the EditLicensePlateViewModel class name as a plain string, used as the Hilt lazy map key
 * for its binds module.
 */
package com.selnozo.vehicle.licenseplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditLicensePlateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EditLicensePlateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.licenseplate.EditLicensePlateViewModel";
}
