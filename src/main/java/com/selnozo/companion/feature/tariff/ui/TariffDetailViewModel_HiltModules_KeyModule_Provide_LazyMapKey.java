/*
 * Holds TariffDetailViewModel's fully qualified class name as a plain string, used as the lazy map
 * key for the Hilt key module.
 */
package com.selnozo.companion.feature.tariff.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TariffDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TariffDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.tariff.ui.TariffDetailViewModel";
}
