package com.selnozo.companion.settings.ui.virtualAssistant.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OptionsEditDialogFragmentForRoutine_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void inject(OptionsEditDialogFragmentForRoutine optionsEditDialogFragmentForRoutine);
}
