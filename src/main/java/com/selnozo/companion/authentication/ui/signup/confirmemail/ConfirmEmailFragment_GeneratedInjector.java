/*
 * Entry point in the fragment component; Hilt_ConfirmEmailFragment.inject casts its component to
 * this interface and calls inject to set ConfirmEmailFragment's fields.
 */
package com.selnozo.companion.authentication.ui.signup.confirmemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmEmailFragment_GeneratedInjector {
  void inject(ConfirmEmailFragment confirmEmailFragment);
}
