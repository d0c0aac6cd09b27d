/*
 * Entry point on the fragment component that Hilt_PromotionDashBoardFragment.inject casts the
 * component to, in order to hand over the fragment for member injection.
 */
package com.selnozo.companion.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionDashBoardFragment_GeneratedInjector {
  void injectFragment(PromotionDashBoardFragment promotionDashBoardFragment);
}
