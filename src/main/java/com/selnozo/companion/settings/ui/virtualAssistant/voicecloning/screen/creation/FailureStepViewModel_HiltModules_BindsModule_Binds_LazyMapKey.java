/*
 * Holds FailureStepViewModel's class name as a plain string in a public static field, rather than
 * as a class literal.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marks the string as a class name, so tools that rename the class keep the text matching it.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FailureStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class, used as its map key.
  @KeepFieldType
  static FailureStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation.FailureStepViewModel";
}
