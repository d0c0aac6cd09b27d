/*
 * Holds the fully qualified UpdateInformationViewModel class name as a static string, which the
 * binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpdateInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UpdateInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation.UpdateInformationViewModel";
}
