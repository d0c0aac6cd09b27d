/*
 * Declares the Hilt entry point on the FragmentComponent that injects a
 * ReferralFirstTimeDialogFragment; Hilt_ReferralFirstTimeDialogFragment.inject() casts the
 * component to this interface.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferralFirstTimeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferralFirstTimeDialogFragment_GeneratedInjector {
  void inject(ReferralFirstTimeDialogFragment referralFirstTimeDialogFragment);
}
