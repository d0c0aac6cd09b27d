/*
 * Holds the fully qualified SotaLandingPageViewModel name as a string, including the landingPage
 * package, which must change if that class is renamed or moved.
 */
package com.selnozo.companion.sota.landingPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SotaLandingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.landingPage.SotaLandingPageViewModel";
}
