/*
 * Entry point installed in the FragmentComponent. Hilt_AddDetailAndImageDialogFragment.inject
 * casts the fragment's component to this type to inject AddDetailAndImageDialogFragment.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddDetailAndImageDialogFragment.class
)
@GeneratedEntryPoint
public interface AddDetailAndImageDialogFragment_GeneratedInjector {
  void inject(AddDetailAndImageDialogFragment addDetailAndImageDialogFragment);
}
