/*
 * Keeps ComplaintDetailViewModel's full class name as a string key, with a field of that type
 * tying it to the class.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ComplaintDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ComplaintDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.detail.ComplaintDetailViewModel";
}
