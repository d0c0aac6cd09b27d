/*
 * Holds the user guide detail view model's full class name as a static string, matching the
 * KeyModule holder, so both must change together.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserGuideDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static UserGuideDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.userguide.UserGuideDetailViewModel";
}
