/*
 * Holds the weather action view model's class name as a plain string, and @IdentifierNameString
 * lets a shrinker rewrite that string whenever the class is renamed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WeatherActionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WeatherActionViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.actions.weather.WeatherActionViewModel";
}
