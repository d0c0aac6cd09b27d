/*
 * Declares the Hilt entry point installed in the fragment component, through which the
 * DeleteVoiceDialog base class asks its component to inject the dialog.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteVoiceDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeleteVoiceDialog_GeneratedInjector {
  void inject(DeleteVoiceDialog deleteVoiceDialog);
}
