/*
 * Keeps PhraseSelectionStepViewModel's fully qualified name as a string in a public static field.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marks the string as a class name, so renaming the class also updates this text.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhraseSelectionStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class, used as its map key.
  @KeepFieldType
  static PhraseSelectionStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation.PhraseSelectionStepViewModel";
}
