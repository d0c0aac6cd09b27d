/*
 * Stores the service step view model's qualified class name as the string key for its binding map
 * entry.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ServiceStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.servicestep.ServiceStepViewModel";
}
