/*
 * Supplies the service step view model's class name as the key-module key, matching its binds-side
 * key string.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ServiceStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.servicestep.ServiceStepViewModel";
}
