/*
 * Holds the user guide search view model's class name again; keep it equal to the BindsModule
 * holder's string whenever the view model moves.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserGuideSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static UserGuideSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.userguide.UserGuideSearchViewModel";
}
