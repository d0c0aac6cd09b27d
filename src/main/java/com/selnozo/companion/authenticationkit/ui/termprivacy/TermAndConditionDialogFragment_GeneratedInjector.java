/*
 * Declares the entry point in the fragment component that injects the terms-and-conditions
 * dialog's members. The dialog's base class casts the component to this type and calls inject
 * once.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermAndConditionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermAndConditionDialogFragment_GeneratedInjector {
  void inject(TermAndConditionDialogFragment termAndConditionDialogFragment);
}
