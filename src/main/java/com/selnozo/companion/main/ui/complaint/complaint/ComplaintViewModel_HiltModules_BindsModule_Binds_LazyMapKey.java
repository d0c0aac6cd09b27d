/*
 * Keeps ComplaintViewModel's full class name as a string key, with a field of that type holding
 * the key to the class.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ComplaintViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ComplaintViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.complaint.ComplaintViewModel";
}
