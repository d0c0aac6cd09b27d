package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ReportHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class.
  @KeepFieldType
  static ReportHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.safetydriving.ui.ReportHistoryViewModel";
}
