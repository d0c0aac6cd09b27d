/*
 * Holds ComplaintPageViewModel's full class name as a string key, while a field of that type keeps
 * the key tied to it.
 */
package com.selnozo.companion.main.ui.complaint.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ComplaintPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ComplaintPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.complaint.page.ComplaintPageViewModel";
}
