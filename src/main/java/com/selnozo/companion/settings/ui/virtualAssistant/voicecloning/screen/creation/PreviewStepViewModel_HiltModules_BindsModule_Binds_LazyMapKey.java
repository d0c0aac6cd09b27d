/*
 * Stores PreviewStepViewModel's fully qualified name as a string in a public static field.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Marks the string as a class name, so tools that rename the class update this text with it.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model class, used as its map key.
  @KeepFieldType
  static PreviewStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation.PreviewStepViewModel";
}
