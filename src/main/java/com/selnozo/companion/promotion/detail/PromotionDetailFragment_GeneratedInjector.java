/*
 * Entry point installed in FragmentComponent; Hilt_PromotionDetailFragment casts the component to
 * it and calls injectFragment to fill PromotionDetailFragment's injected members.
 */
package com.selnozo.companion.promotion.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PromotionDetailFragment.class)
public interface PromotionDetailFragment_GeneratedInjector {
  void injectFragment(PromotionDetailFragment promotionDetailFragment);
}
