/*
 * Supplies GlComplaintViewModel's class name as a string key for Dagger's lazy ViewModel map; the
 * annotations keep string and field type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlComplaintViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlComplaintViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.glcomplaint.complaint.GlComplaintViewModel";
}
