/*
 * Holds the virtual assistant view model's class name as a string, and @IdentifierNameString lets
 * a shrinker rewrite that string whenever the class is renamed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VirtualAssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String viewModelClassName= "com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantViewModel";
}
