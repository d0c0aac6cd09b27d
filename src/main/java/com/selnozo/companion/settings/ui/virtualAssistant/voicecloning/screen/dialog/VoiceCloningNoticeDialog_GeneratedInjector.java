/*
 * Declares the entry point, installed in the fragment component, that the VoiceCloningNoticeDialog
 * base class casts its component to so it can inject itself.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceCloningNoticeDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VoiceCloningNoticeDialog_GeneratedInjector {
  void inject(VoiceCloningNoticeDialog voiceCloningNoticeDialog);
}
