/*
 * Supplies the service step view model's class name as the key-module key, matching its binds-side
 * key string.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ServiceStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.servicestep.ServiceStepViewModel";
}
