/*
 * Declares the entry point in the fragment component that injects the terms-and-policy bottom
 * sheet's members. The sheet's base class casts its component to this interface on attach.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLTermAndPolicyBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLTermAndPolicyBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag in the base class.
   */
  void inject(GLTermAndPolicyBottomSheetDialogFragment glTermAndPolicyBottomSheetDialogFragment);
}
