/*
 * Stores ComplaintDashboardViewModel's full class name as a string key, paired with a field of
 * that type so both refer to one class.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ComplaintDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ComplaintDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.dashboard.ComplaintDashboardViewModel";
}
