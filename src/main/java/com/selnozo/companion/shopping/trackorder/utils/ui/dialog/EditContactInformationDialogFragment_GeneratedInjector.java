/*
 * Entry point through which Hilt injects an EditContactInformationDialogFragment; because it is
 * installed in FragmentComponent, the fragment component supplies the inject implementation that
 * fills the fragment's fields.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContactInformationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditContactInformationDialogFragment_GeneratedInjector {
  /**
   * Hilt_EditContactInformationDialogFragment.inject() calls this after casting the fragment's
   * component to this interface.
   */
  void inject(EditContactInformationDialogFragment editContactInformationDialogFragment);
}
