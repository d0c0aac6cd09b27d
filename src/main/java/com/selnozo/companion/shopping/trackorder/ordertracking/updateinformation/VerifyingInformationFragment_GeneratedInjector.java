/*
 * Hilt entry point in the fragment component; Hilt_VerifyingInformationFragment casts its
 * component to this interface and calls injectVerifyingInformationFragment to fill the fragment's
 * injected members.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyingInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyingInformationFragment_GeneratedInjector {
  void injectVerifyingInformationFragment(VerifyingInformationFragment verifyingInformationFragment);
}
