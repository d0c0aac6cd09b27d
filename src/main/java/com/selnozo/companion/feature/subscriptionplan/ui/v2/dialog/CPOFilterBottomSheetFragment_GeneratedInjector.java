/*
 * Entry point installed in the fragment component. Hilt_CPOFilterBottomSheetFragment casts its
 * component to this type and calls inject on first attach to fill the fragment's injected members.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CPOFilterBottomSheetFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CPOFilterBottomSheetFragment_GeneratedInjector {
  void inject(CPOFilterBottomSheetFragment cPOFilterBottomSheetFragment);
}
