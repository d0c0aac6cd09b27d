/*
 * Gives Hilt's Key module the FencingViewModel class name as a string, which serves as that view
 * model's lazy map key.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FencingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.settings.ui.timefencing.fencing.FencingViewModel";
}
