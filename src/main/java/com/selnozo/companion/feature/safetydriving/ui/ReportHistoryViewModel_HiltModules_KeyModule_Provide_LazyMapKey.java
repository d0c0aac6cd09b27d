package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ReportHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class.
  public static String className = "com.selnozo.companion.feature.safetydriving.ui.ReportHistoryViewModel";
}
