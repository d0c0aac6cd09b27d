/*
 * Entry point on the fragment component. Hilt_SubscriptionDetailFragment.inject casts the
 * component to this type and calls injectFragment with the fragment cast to
 * SubscriptionDetailFragment.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionDetailFragment_GeneratedInjector {
  void injectFragment(
      com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDetailFragment subscriptionDetailFragment);
}
