/*
 * Provides FaqTypeViewModel's full class name as a string key, and a field of that type keeps it
 * matched to the class.
 */
package com.selnozo.companion.main.ui.faqtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FaqTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FaqTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.faqtype.FaqTypeViewModel";
}
