/*
 * Holds VoiceCloningNoticeDialogViewModel's fully qualified class name as a string for the
 * KeyModule provide key.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoiceCloningNoticeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog.VoiceCloningNoticeDialogViewModel";
}
