/*
 * Stores FeatureIntroViewModel's full class name as a string key, paired with a field of that type
 * so both refer to it.
 */
package com.selnozo.companion.main.ui.featureIntro;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FeatureIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FeatureIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.featureIntro.FeatureIntroViewModel";
}
