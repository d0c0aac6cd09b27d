/*
 * injectMembers does nothing. OrderTrackingViewModel gets its error manager in
 * OrderTrackingViewModel_Factory.get() instead.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_MembersInjector implements MembersInjector<OrderTrackingViewModel> {
  @Override
  public void injectMembers(OrderTrackingViewModel instance) {
  }
}
