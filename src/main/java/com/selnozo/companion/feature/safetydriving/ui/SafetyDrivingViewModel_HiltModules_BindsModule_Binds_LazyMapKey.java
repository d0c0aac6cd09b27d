/*
 * Holds SafetyDrivingViewModel's class name as a string key, so the class need not be loaded to be
 * referenced. The annotation lets a shrinker keep the string in step with a renamed class.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SafetyDrivingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class.
  @KeepFieldType
  static SafetyDrivingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.safetydriving.ui.SafetyDrivingViewModel";
}
