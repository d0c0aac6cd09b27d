/*
 * Entry point in the FragmentComponent. Hilt_DialogWhatIsEcallFragment.inject casts the result of
 * generatedComponent to this type to inject the dialog fragment.
 */
package com.selnozo.companion.notification.ui.ecall.dialogHelper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DialogWhatIsEcallFragment.class
)
public interface DialogWhatIsEcallFragment_GeneratedInjector {
  void injectDialogWhatIsEcallFragment(DialogWhatIsEcallFragment fragment);
}
