/*
 * Holds the name of ServiceViewModel for the key module as a public static string that is not
 * final and can be reassigned.
 */
package com.selnozo.companion.main.ui.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static ServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.service.ServiceViewModel";
}
