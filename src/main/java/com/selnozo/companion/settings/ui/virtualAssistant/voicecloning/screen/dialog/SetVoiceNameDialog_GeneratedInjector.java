/*
 * Declares the fragment-component entry point whose inject method the SetVoiceNameDialog base
 * class calls to have its fields filled.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetVoiceNameDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SetVoiceNameDialog_GeneratedInjector {
  void inject(SetVoiceNameDialog setVoiceNameDialog);
}
