/*
 * Exposes the ViewModel's fully qualified class name as a string key, so the class can be named
 * without loading it. The annotation lets a shrinker rewrite the string if the class is renamed.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ReportHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class.
  @KeepFieldType
  static ReportHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.safetydriving.ui.ReportHistoryViewModel";
}
