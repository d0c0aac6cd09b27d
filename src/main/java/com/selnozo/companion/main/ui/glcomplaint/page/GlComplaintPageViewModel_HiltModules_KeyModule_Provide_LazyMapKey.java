/*
 * Supplies GlComplaintPageViewModel's class name as a string key for Dagger's lazy ViewModel map;
 * the annotations keep string and field type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlComplaintPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlComplaintPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintPageViewModel";
}
