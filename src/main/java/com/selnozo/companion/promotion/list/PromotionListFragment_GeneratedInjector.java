/*
 * Hilt entry point in FragmentComponent; calling injectFragment fills a PromotionListFragment's
 * injected fields from that component.
 */
package com.selnozo.companion.promotion.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PromotionListFragment.class
)
@GeneratedEntryPoint
public interface PromotionListFragment_GeneratedInjector {
   void injectFragment(PromotionListFragment fragment);
}
