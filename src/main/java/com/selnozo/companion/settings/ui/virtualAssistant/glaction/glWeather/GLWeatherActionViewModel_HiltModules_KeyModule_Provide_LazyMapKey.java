/*
 * Holds GLWeatherActionViewModel's fully qualified name as the KeyModule provide map key,
 * annotated so build tools treat the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLWeatherActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLWeatherActionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather.GLWeatherActionViewModel";
}
