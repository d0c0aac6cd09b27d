/*
 * Holds the virtual assistant view model's class name as a string, and @IdentifierNameString lets
 * a shrinker rewrite that string whenever the class is renamed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VirtualAssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VirtualAssistantViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantViewModel";
}
