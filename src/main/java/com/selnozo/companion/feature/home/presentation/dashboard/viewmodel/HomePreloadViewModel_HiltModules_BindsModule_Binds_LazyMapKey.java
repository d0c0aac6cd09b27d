/*
 * Gives HomePreloadViewModel's fully qualified class name as a string map key, and
 * @IdentifierNameString lets code shrinkers keep it matched to the class.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HomePreloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String identifier = "com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomePreloadViewModel";
}
