/*
 * FragmentComponent entry point reached from Hilt_OrderTrackingFragment.inject() by casting the
 * component. injectOrderTracking fills OrderTrackingFragment's injected members.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderTrackingFragment_GeneratedInjector {
  void injectOrderTracking(OrderTrackingFragment orderTrackingFragment);
}
