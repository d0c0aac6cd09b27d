/*
 * Gives Dagger's lazy ViewModel map the key for GlComplaintDashboardViewModel as a class-name
 * string; the annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlComplaintDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlComplaintDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.glcomplaint.dashboard.GlComplaintDashboardViewModel";
}
