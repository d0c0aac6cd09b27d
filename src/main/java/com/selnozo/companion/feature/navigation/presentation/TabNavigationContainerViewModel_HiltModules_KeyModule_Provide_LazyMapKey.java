package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to represent "fully qualified" names of the key for the corresponding hilt view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class TabNavigationContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the view model class used as the map key. */
  public static String className = "com.selnozo.companion.feature.navigation.presentation.TabNavigationContainerViewModel";
}
