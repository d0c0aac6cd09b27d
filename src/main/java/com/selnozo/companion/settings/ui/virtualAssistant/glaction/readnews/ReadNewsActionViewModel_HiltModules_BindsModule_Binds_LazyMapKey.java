/*
 * Holds ReadNewsActionViewModel's fully qualified name as a BindsModule lazy map key, annotated so
 * build tools treat the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReadNewsActionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReadNewsActionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews.ReadNewsActionViewModel";
}
