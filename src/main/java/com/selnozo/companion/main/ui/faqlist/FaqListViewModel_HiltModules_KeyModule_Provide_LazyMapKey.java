/*
 * Holds FaqListViewModel's full class name as a string key; the field of that type links the key
 * to the class.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FaqListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FaqListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.faqlist.FaqListViewModel";
}
