/*
 * Holds the same class-name string as the BindsModule key, for the KeyModule side, so both must
 * stay equal to the ViewModel's qualified name.
 */
package com.selnozo.companion.sota.landingPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaLandingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.landingPage.SotaLandingPageViewModel";
}
