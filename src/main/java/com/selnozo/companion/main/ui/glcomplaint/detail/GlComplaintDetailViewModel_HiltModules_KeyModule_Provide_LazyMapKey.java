/*
 * Supplies GlComplaintDetailViewModel's class name as a string key for Dagger's lazy ViewModel
 * map; the annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlComplaintDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlComplaintDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.glcomplaint.detail.GlComplaintDetailViewModel";
}
