/*
 * Declares the entry point installed in the fragment component that the TerminateSessionDialog
 * base class casts its component to when it injects itself.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TerminateSessionDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TerminateSessionDialog_GeneratedInjector {
  void inject(TerminateSessionDialog terminateSessionDialog);
}
