/*
 * Declares the entry point, installed in the fragment component, through which
 * GLDeleteAccountDialogFragment receives field injection;
 * Hilt_GLDeleteAccountDialogFragment.inject casts its component to this type and calls inject.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLDeleteAccountDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GLDeleteAccountDialogFragment_GeneratedInjector {
  void inject(GLDeleteAccountDialogFragment gLDeleteAccountDialogFragment);
}
