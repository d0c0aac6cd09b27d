package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhraseSelectionStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model class, used as its map key.
  @KeepFieldType
  static PhraseSelectionStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation.PhraseSelectionStepViewModel";
}
