/*
 * Holds TimeFencingAddNewViewModel's fully qualified class name as a string, serving as its key in
 * Hilt's lazy view model map for the Binds module.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingAddNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.settings.ui.timefencing.createorupdate.TimeFencingAddNewViewModel";
}
