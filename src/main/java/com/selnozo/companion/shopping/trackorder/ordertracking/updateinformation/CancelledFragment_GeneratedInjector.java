/*
 * Hilt entry point in the fragment component; Hilt_CancelledFragment casts the component to this
 * interface and calls injectCancelledFragment to fill that fragment's injected members.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelledFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelledFragment_GeneratedInjector {
  void injectCancelledFragment(CancelledFragment cancelledFragment);
}
