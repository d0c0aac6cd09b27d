/*
 * Entry point installed in FragmentComponent. The Hilt_ base fragment casts its component to this
 * type and calls inject to fill the dependencies of OptionsEditDialogFragmentForRoutine.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OptionsEditDialogFragmentForRoutine.class)
@GeneratedEntryPoint
public interface OptionsEditDialogFragmentForRoutine_GeneratedInjector {
  void inject(OptionsEditDialogFragmentForRoutine optionsEditDialogFragmentForRoutine);
}
