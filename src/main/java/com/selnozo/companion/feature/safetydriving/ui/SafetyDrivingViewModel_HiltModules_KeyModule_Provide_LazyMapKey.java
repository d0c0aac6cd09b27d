package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SafetyDrivingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class.
  @KeepFieldType
  static SafetyDrivingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.safetydriving.ui.SafetyDrivingViewModel";
}
