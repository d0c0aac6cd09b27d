/*
 * Declares the FragmentComponent entry point that injects GlPlanPurchaseBottomSheetFragment.
 * Hilt_GlPlanPurchaseBottomSheetFragment.inject casts generatedComponent to this type and calls
 * injectFragment.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlPlanPurchaseBottomSheetFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GlPlanPurchaseBottomSheetFragment_GeneratedInjector {
  void injectFragment(GlPlanPurchaseBottomSheetFragment fragment);
}
