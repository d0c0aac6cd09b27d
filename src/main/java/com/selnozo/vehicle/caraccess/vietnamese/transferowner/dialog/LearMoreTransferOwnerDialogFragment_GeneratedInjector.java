/*
 * Hilt entry point in the fragment component; calling injectFragment with a
 * LearMoreTransferOwnerDialogFragment sets the fields that the dialog marks for injection.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearMoreTransferOwnerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearMoreTransferOwnerDialogFragment_GeneratedInjector {
  void injectFragment(LearMoreTransferOwnerDialogFragment fragment);
}
