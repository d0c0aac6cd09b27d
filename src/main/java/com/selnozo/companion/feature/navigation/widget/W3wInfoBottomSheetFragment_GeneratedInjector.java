/*
 * Hilt entry point in FragmentComponent. Hilt_W3wInfoBottomSheetFragment casts its component to
 * this interface to inject a W3wInfoBottomSheetFragment.
 */
package com.selnozo.companion.feature.navigation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = W3wInfoBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface W3wInfoBottomSheetFragment_GeneratedInjector {
  void injectW3wInfoBottomSheetFragment(W3wInfoBottomSheetFragment w3wInfoBottomSheetFragment);
}
