/*
 * Entry point installed in the fragment component; Hilt_ChildAlertDialogFragment.inject casts its
 * component to this type and passes itself to inject(ChildAlertDialogFragment) to fill its fields.
 */
package com.selnozo.companion.notification.ui.babe.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildAlertDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildAlertDialogFragment_GeneratedInjector {
  void inject(ChildAlertDialogFragment childAlertDialogFragment);
}
