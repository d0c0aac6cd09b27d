/*
 * Holds the name of ServiceViewModel in one public static field that is not final, so any code can
 * reassign it at run time.
 */
package com.selnozo.companion.main.ui.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static ServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.service.ServiceViewModel";
}
