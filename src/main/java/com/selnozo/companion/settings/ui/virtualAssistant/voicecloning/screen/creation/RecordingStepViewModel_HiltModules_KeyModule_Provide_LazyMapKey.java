/*
 * Holds RecordingStepViewModel's fully qualified name as a plain string in a public static field.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marks the string as a class name, so tools that rename the class keep this text matching it.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class, used as its map key.
  @KeepFieldType
  static RecordingStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation.RecordingStepViewModel";
}
