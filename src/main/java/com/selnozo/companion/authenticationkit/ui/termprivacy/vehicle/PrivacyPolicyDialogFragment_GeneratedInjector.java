/*
 * Declares the entry point that injectFragment reaches by casting the component, passing the
 * fragment whose members get filled.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyDialogFragment_GeneratedInjector {
  void injectDialog(PrivacyPolicyDialogFragment privacyPolicyDialogFragment);
}
