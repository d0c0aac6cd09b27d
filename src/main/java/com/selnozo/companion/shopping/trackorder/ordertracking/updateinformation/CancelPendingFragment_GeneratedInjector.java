/*
 * Hilt entry point in the fragment component; Hilt_CancelPendingFragment casts the component to
 * this interface and calls injectCancelPendingFragment to fill the fragment's injected members.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelPendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelPendingFragment_GeneratedInjector {
  void injectCancelPendingFragment(CancelPendingFragment cancelPendingFragment);
}
